/*
 * Shows one poet's menu screen. It gets a Poet from a view model built by the injected assisted
 * factory, then shows the name, title and round portrait. Each menu card leads to another
 * destination and passes on the poet's id or category. poetId is set only inside the view model
 * factory's create, so any check of it gives -1 until the view model is first read. The click
 * listeners use poet, which is set only when the LiveData emits; until then stateLoading keeps the
 * card container hidden.
 */
package air.com.arsnetworks.poems.ui.home.menu

import air.com.arsnetworks.poems.BuildConfig
import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.local.main.entities.Poet
import air.com.arsnetworks.poems.databinding.FragmentPoetMenuBinding
import air.com.arsnetworks.poems.ui.MainActivity
import air.com.arsnetworks.poems.utils.DataUtils
import air.com.arsnetworks.poems.utils.ViewUtils
import air.com.arsnetworks.poems.utils.interfaces.MenuPoetViewModelFactory
import air.com.arsnetworks.poems.utils.lifecycleActivity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class MenuPoetFragment : Hilt_MenuPoetFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; binding throws if read outside that
     * window.
     */
    private var _binding: FragmentPoetMenuBinding? = null
    private val binding get() = _binding!!
    private lateinit var poet: Poet
    private val args: MenuPoetFragmentArgs by navArgs()

    @Inject
    lateinit var menuPoetViewModelFactory: MenuPoetViewModelFactory

    /**
     * Stays -1 until the factory's create runs. initUI reads it before loadData first reads
     * viewModel, so stateLoading checks it again after data arrives.
     */
    internal var poetId: Int = -1

    // Resolves the poet id from the navigation arguments, falling back to the build's default poet.
    private val factoryProducer: () -> ViewModelProvider.Factory = {
        object : AbstractSavedStateViewModelFactory(
            this@MenuPoetFragment,
            arguments
        ) {
            /**
             * A navigation argument of "2" parses to 2, which also reveals the omen icon. A
             * non-numeric string makes toInt throw NumberFormatException.
             */
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle,
            ): T {
                poetId = when {
                    args.poetId != null -> {
                        args.poetId!!.toInt()

                    }
                    else -> {
                        BuildConfig.POET_ID
                    }
                }
                // The unchecked cast holds only while the injected factory returns a
                // MenuPoetViewModel.
                return menuPoetViewModelFactory.create(poetId) as T
            }
        }
    }
    /**
     * Lazy: factoryProducer is called only when the fragment's ViewModelStore does not already
     * hold this view model.
     */
    private val viewModel: MenuPoetViewModel by viewModels { factoryProducer() }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentPoetMenuBinding.inflate(inflater, container, false);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        loadData()
        (this.requireActivity() as MainActivity).selectHomeTab()

    }

    /**
     * Reading viewModel here may be the first access, and so may be what sets poetId.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_poet_menu, menu)
        val item = menu.findItem(R.id.action_theme)
        item.setIcon(
            if (viewModel.isDarkMode())
                R.drawable.ic_light_mode
            else
                R.drawable.ic_dark_mode
        )
        // The theme toggle is hidden in the "allpoems" flavor but is still inflated.
        item.isVisible = BuildConfig.FLAVOR != "allpoems"
        super.onCreateOptionsMenu(menu, inflater)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_theme -> {
                // The icon shows the mode the next tap switches to: leaving dark mode shows the dark
                // icon.
                if (viewModel.isDarkMode()) {
                    item.setIcon(R.drawable.ic_dark_mode)
                    (lifecycleActivity as MainActivity).changeTheme(false)
                } else {
                    item.setIcon(R.drawable.ic_light_mode)
                    (lifecycleActivity as MainActivity).changeTheme(true)
                }
            }
        }
        // Falls through to super for every item, including the theme action, so the call gives the
        // default result.
        return super.onOptionsItemSelected(item)
    }

    private fun initUI() {

        binding.mcCategories.setOnClickListener { v ->
            val action = MenuPoetFragmentDirections.actionMenuPoetDestToCategoriesDest(
                poet.catId!!
            )
            // The category screen's title is the fixed prefix plus the decoded poet name.
            action.title = "آثار " + DataUtils.decodeData(poet.name)
            findNavController().navigate(action)
        }

        // Search, favorite, crambo and notes all get the id as a String under "poet_id", the same
        // string form this fragment parses from its own arguments.
        binding.mcSearch.setOnClickListener { v ->
            findNavController().navigate(
                R.id.action_menu_poet_dest_to_search_dest,
                bundleOf("poet_id" to poet.id.toString())
            )
        }

        binding.mcBio.setOnClickListener { v ->
            val action = MenuPoetFragmentDirections.actionMenuPoetDestToBioDest(
                poet.id
            )
            findNavController().navigate(action)
        }

        binding.mcFavorite.setOnClickListener { v ->
            findNavController().navigate(
                R.id.action_menu_poet_dest_to_favorite_dest,
                bundleOf("poet_id" to poet.id.toString())
            )
        }

        binding.mcCrambo.setOnClickListener { v ->
            findNavController().navigate(
                R.id.action_menu_poet_dest_to_crambo_dest,
                bundleOf("poet_id" to poet.id.toString())
            )
        }

        binding.mcNotes.setOnClickListener { v ->
            findNavController().navigate(
                R.id.action_menu_poet_dest_to_notes_dest,
                bundleOf("poet_id" to poet.id.toString())
            )
        }

        binding.ivOmen.setOnClickListener { v ->
            findNavController().navigate(R.id.action_menu_poet_dest_to_take_omen)
        }

        // The omen shortcut is shown only for poet id 2 and otherwise keeps the layout's
        // visibility.
        if(poetId == 2){
            binding.ivOmen.visibility = View.VISIBLE
        }

    }

    private fun loadData() {
        println("loadData::: > "+poetId)
        stateLoading(true)
        // Read once per loadData. Under a "fa" locale the decoded name is used; otherwise poetName
        // is used, and a null poetName gives an empty title.
        val lang = Locale.getDefault().language

        viewModel.poet.observe(viewLifecycleOwner) {

            stateLoading(false)
            poet = it
            val translatedName = when (lang) {
                "fa" -> DataUtils.decodeData(it.name)
                else -> it.poetName
            }

            // Renames the current navigation destination, so labels that read it show the poet's
            // name.
            findNavController().currentDestination?.label = translatedName
            (requireActivity() as MainActivity).changeTitle(translatedName ?: "")
            binding.tvPoet.text = translatedName

            if (it.poetName != null) {
                // The portrait resource is looked up by lowercased poetName. The group drawable
                // shows while loading, and circleCrop makes the image round.
                Glide.with(requireContext())
                    .load(
                        ViewUtils.getImageFromDrawable(requireContext(), it.poetName.lowercase())
                    )
                    .placeholder(R.drawable.group)
                    .apply(RequestOptions().circleCrop())
                    .into(binding.ivPoet)
            }
        }
    }

    /**
     * Shows either the progress bar or the content container, never both.
     */
    private fun stateLoading(loading: Boolean) {
        if (loading) {
            binding.prbLoading.visibility = View.VISIBLE
            binding.container.visibility = View.GONE
        } else {
            binding.prbLoading.visibility = View.GONE
            binding.container.visibility = View.VISIBLE
            // Repeated here because poetId is known only once the view model exists.
            if(poetId == 2){
                binding.ivOmen.visibility = View.VISIBLE
            }

        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment holds no views after they are destroyed.
        _binding = null

    }

}
