/*
 * Hosts the poets list. onViewCreated builds the adapter, the RecyclerView and the touch helper in
 * initUI, then loadData observes viewModel.poets and hands each emission to the adapter. Sort mode
 * lives in the viewModel.isSort flow. Menu taps flip it, and an observer registered in
 * onPrepareOptionsMenu updates the sort icon and touchHelper.activeDrag, so initUI must have run
 * before that observer fires. Drag callbacks move rows on screen and then report two poet ids to
 * changeSort. A swipe removes the row, hides the poet through the view model and shows a restore
 * message. The binding exists only between onCreateView and onDestroyView.
 */
package air.com.arsnetworks.poems.ui.home.poets

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.local.main.entities.relations.PoetAndCats
import air.com.arsnetworks.poems.databinding.FragmentPoetsBinding
import air.com.arsnetworks.poems.ui.MainActivity
import air.com.arsnetworks.poems.ui.dialog.custom.MessageDialog
import air.com.arsnetworks.poems.utils.ItemTouchHelperCallback
import air.com.arsnetworks.poems.utils.getDrawableCompat
import air.com.arsnetworks.poems.utils.interfaces.ItemClickListener
import air.com.arsnetworks.poems.utils.interfaces.ItemTouchHelperAdapter
import air.com.arsnetworks.poems.utils.lifecycleActivity
import air.com.arsnetworks.poems.utils.resIdByName
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.update
import java.util.Locale

@AndroidEntryPoint
class PoetsFragment : Hilt_PoetsFragment(), ItemClickListener<PoetAndCats>, ItemTouchHelperAdapter {
    private val viewModel: PoetsViewModel by viewModels()
    /**
     * Lazy, so one LiveData instance is reused across menu preparations, which lets
     * removeObservers detach the previous observer.
     */
    private val sortMode by lazy { viewModel.isSort.asLiveData() }

    private var _binding: FragmentPoetsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private lateinit var poetsAdapter: PoetsAdapter

    private lateinit var touchHelper: ItemTouchHelperCallback // drag to reorder, swipe to hide

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPoetsBinding.inflate(inflater, container, false)
        // Without this the options-menu callbacks below are not called for this fragment.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        loadData()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_poet, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Shows the dark icon while dark mode is on and the light icon otherwise.
        menu.findItem(R.id.action_theme)
            .setIcon(if (viewModel.isDarkMode()) R.drawable.ic_dark_mode else R.drawable.ic_light_mode)
        val sortItem = menu.findItem(R.id.action_sort)
        // Each time the menu is prepared the earlier observer is replaced by one that refreshes this
        // menu's icon and the drag state.
        sortMode.removeObservers(viewLifecycleOwner)
        sortMode.observe(viewLifecycleOwner, { isSort ->
            sortItem.setIcon(
                requireContext().getDrawableCompat(
                    if (isSort) R.drawable.ic_sort_fill_m else R.drawable.ic_sort_m
                )
            )
            // dragging is only allowed while sort mode is off
            changeItemDragStatus(!isSort)
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_sort -> {
                // Only flips the flag; the observer from onPrepareOptionsMenu then changes the
                // icon and the drag state.
                viewModel.isSort.update {
                    !it
                }
            }
            R.id.action_theme -> {
                // The icon is switched at once to the mode being entered, before changeTheme is
                // called with that mode.
                if (viewModel.isDarkMode()) {
                    item.setIcon(R.drawable.ic_light_mode)
                    (lifecycleActivity as MainActivity).changeTheme(false)
                } else {
                    item.setIcon(R.drawable.ic_dark_mode)
                    (lifecycleActivity as MainActivity).changeTheme(true)
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initUI() {
        poetsAdapter = PoetsAdapter(requireContext())
        poetsAdapter.setItemClickListener(this)

        binding.rvPoets.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = poetsAdapter
        }

        // The fragment passes itself, so drag and swipe events arrive at onMoveItem, onMovedItem
        // and onRemoveItem.
        touchHelper = ItemTouchHelperCallback(requireContext(), this)
        val touchItem = ItemTouchHelper(touchHelper)
        touchItem.attachToRecyclerView(binding.rvPoets)
    }

    private fun loadData() {
        // The progress bar stays visible until the first emission arrives.
        stateLoading(true)
        // Each emission replaces the whole adapter list, and a null list shows as empty.
        viewModel.poets.observe(viewLifecycleOwner, { list ->
            stateLoading(false)
            poetsAdapter.setData(list)
        })
    }

    private fun stateLoading(loading: Boolean) {
        if (loading) {
            binding.prbLoading.visibility = View.VISIBLE
            binding.rvPoets.visibility = View.GONE
        } else {
            binding.prbLoading.visibility = View.GONE
            binding.rvPoets.visibility = View.VISIBLE
        }
    }

    private fun changeItemDragStatus(active: Boolean) {
        // Sets the flag on the same callback instance that initUI attached to the list.
        touchHelper.activeDrag = active
    }

    override fun onItemClick(data: PoetAndCats) {
        // The id is sent as a string under the "poet_id" key.
        val bundle = bundleOf("poet_id".to(data.poet.id.toString()))
        findNavController().navigate(R.id.action_poets_dest_to_menu_poet_dest, bundle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view is not held; any later binding read throws.
        _binding = null
    }

    override fun onMoveItem(from: Int, to: Int) {
        // Moves the row on screen only; the adapter's list keeps its order.
        poetsAdapter.notifyItemMoved(from, to)
    }

    override fun onMovedItem(from: Int, to: Int) {
        // Because onMoveItem leaves the list order alone, both ids are read from the positions as
        // they were before the drag. For example, dragging row 0 to row 2 sends the ids of the
        // poets originally at 0 and 2 to changeSort.
        val fromId = poetsAdapter.getItemAt(from).data.poet.id
        val toId = poetsAdapter.getItemAt(to).data.poet.id
        viewModel.changeSort(fromId, toId)
    }

    /**
     * The poet is read before its row is removed, while "from" still indexes it.
     */
    override fun onRemoveItem(from: Int) {
        val poet = poetsAdapter.getItemAt(from).data.poet
        poetsAdapter.removeItemAt(from)
        // The poet is hidden through the view model after the row has already left the adapter.
        viewModel.hidePoet(poet)
        // The dialog image is looked up as a drawable resource by the poet name lowercased with
        // Locale.US. A null name is passed on unchanged.
        MessageDialog(
            requireContext(),
            getString(R.string.done_),
            getString(R.string.restore_poets_msg),
            requireContext().resIdByName(
                poet.poetName?.lowercase(Locale.US),
                "drawable"
            )
        ).show()
    }
}
