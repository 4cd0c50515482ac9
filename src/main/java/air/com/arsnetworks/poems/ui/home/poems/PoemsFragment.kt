/*
 * Lists the poems of the category given by the catId nav argument and opens a tapped poem in the
 * verse pager. The view model comes from the injected PoemsViewModelFactory, fed with that catId.
 * onViewCreated builds the adapter, shows the spinner and observes poems for the rows and
 * lastPosition for the scroll, both bound to the view lifecycle, then calls getLatestPosition(). A
 * tap saves the row for this category before navigating, and the filter menu item flips isFilter.
 */
package air.com.arsnetworks.poems.ui.home.poems

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.local.extra.entities.PoemPosition
import air.com.arsnetworks.poems.databinding.FragmentPoemsBinding
import air.com.arsnetworks.poems.utils.ViewUtils
import air.com.arsnetworks.poems.utils.interfaces.ItemClickListener
import air.com.arsnetworks.poems.utils.interfaces.PoemsViewModelFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.update

/**
 * Poems of one category; the list returns to the row last opened in this category.
 */
@AndroidEntryPoint
class PoemsFragment : Hilt_PoemsFragment(), ItemClickListener<Pair<Int, Int>> {
    private var _binding: FragmentPoemsBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!
    private val args: PoemsFragmentArgs by navArgs()

    @Inject
    lateinit var poemsViewModelFactory: PoemsViewModelFactory

    private val viewModel: PoemsViewModel by with(ViewUtils) {
        assistedViewModel { poemsViewModelFactory.create(args.catId) }
    }

    private lateinit var poemsAdapter: PoemsAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPoemsBinding.inflate(inflater, container, false)
        // Without this call, the menu callbacks below are not invoked for this fragment.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        loadData()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_filter, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_filter) {
            // Toggles between all poems and the bookmarked ones only.
            viewModel.isFilter.update { !it }
            // Read back after the update so the check mark matches the new value; for example,
            // false becomes true on the first tap.
            item.isChecked = viewModel.isFilter.value
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initUI() {
        poemsAdapter = PoemsAdapter(requireContext())
        poemsAdapter.setItemClickListener(this)
        binding.rvPoems.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = poemsAdapter
        }
    }

    private fun loadData() {
        stateLoading(true)
        // viewLifecycleOwner ends these observers at onDestroyView, so a rebuilt view does not
        // stack a second pair.
        viewModel.poems.observe(viewLifecycleOwner) {
            stateLoading(false)
            poemsAdapter.setData(it)
        }
        // The list stays hidden until the poems arrive, so the scroll waits for its first layout.
        viewModel.lastPosition.observe(viewLifecycleOwner) {
            binding.rvPoems.scrollToPosition(it)
        }
        viewModel.getLatestPosition()
    }

    private fun stateLoading(loading: Boolean) {
        if (loading) {
            binding.prbLoading.visibility = View.VISIBLE
            binding.rvPoems.visibility = View.GONE
        } else {
            binding.prbLoading.visibility = View.GONE
            binding.rvPoems.visibility = View.VISIBLE
        }
    }

    /**
     * data is (poem id, row position).
     */
    override fun onItemClick(data: Pair<Int, Int>) {
        // Tapping the row at position 7 in category 3 saves PoemPosition(3, 7); data.first, the
        // poem id, goes only to navigation.
        viewModel.savePoemPosition(PoemPosition(args.catId, data.second))
        findNavController().navigate(
            PoemsFragmentDirections.actionPoemsDestToVersePagerDest(data.first)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy while the fragment itself may live on, for example on the
        // back stack.
        _binding = null
    }
}
