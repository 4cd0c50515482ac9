/*
 * Shows favourite poems in a list. The view model is built by the injected factory with the poet
 * id from the navigation arguments. It emits grouped favourites, and each emission replaces the
 * list adapter. The spinner is shown from view creation until the first list arrives. A tap
 * navigates to the verse pager with the poem's id, and the toolbar gets the main menu.
 */
package air.com.arsnetworks.poems.ui.favorite

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.local.extra.models.FavoritePoem
import air.com.arsnetworks.poems.databinding.FragmentFavoritesBinding
import air.com.arsnetworks.poems.utils.ViewUtils
import air.com.arsnetworks.poems.utils.interfaces.FavoritesViewModelFactory
import air.com.arsnetworks.poems.utils.interfaces.ItemClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Favourite poems grouped by poet, of all poets or of the one in poet_id; a tap opens the poem.
 */
@AndroidEntryPoint
class FavoritesFragment : Hilt_FavoritesFragment(), ItemClickListener<FavoritePoem> {
    private var _binding: FragmentFavoritesBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, where _binding is null.
     */
    private val binding get() = _binding!!
    private val args: FavoritesFragmentArgs by navArgs()

    @Inject
    lateinit var favoritesViewModelFactory: FavoritesViewModelFactory

    /**
     * The lambda reads favoritesViewModelFactory, a lateinit set only by injection in onAttach, so
     * the view model must not be accessed before attach.
     */
    private val viewModel: FavoritesViewModel by with(ViewUtils) {
        assistedViewModel { favoritesViewModelFactory.create(args.poetId) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFavoritesBinding.inflate(inflater, container, false)
        // Without this, onCreateOptionsMenu would not be called and menu_main would not be added.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvFavorites.layoutManager = LinearLayoutManager(requireContext())
        // Loading is shown only here, so later updates to the favourites swap the list without
        // showing the spinner again.
        stateLoading(true)
        // FavoriteAdapter takes its groups in the constructor, so each list gets a new adapter.
        viewModel.favorites.observe(viewLifecycleOwner) { groups ->
            stateLoading(false)
            // The listener must be set again on every new adapter, or taps on the refreshed list
            // would go nowhere.
            binding.rvFavorites.adapter = FavoriteAdapter(requireContext(), groups).apply {
                setItemClickListener(this@FavoritesFragment)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_main, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun stateLoading(loading: Boolean) {
        if (loading) {
            binding.prbLoading.visibility = View.VISIBLE
            binding.rvFavorites.visibility = View.GONE
        } else {
            binding.prbLoading.visibility = View.GONE
            binding.rvFavorites.visibility = View.VISIBLE
        }
    }

    override fun onItemClick(data: FavoritePoem) {
        // The poem id is the only argument handed to the verse pager.
        findNavController().navigate(
            FavoritesFragmentDirections.actionFavoriteDestToVersePagerDest(data.poemId)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed views are not kept alive while the fragment itself
        // stays, for example on the back stack.
        _binding = null
    }
}
