/*
 * Hosts the list of hidden poets and lets the user swipe a row to restore that poet. onViewCreated
 * builds the RecyclerView and its ItemTouchHelper, then observes viewModel.poets and feeds each
 * list to the adapter. A swipe reaches onRemoveItem, which reads the item, removes its row and
 * asks the view model to restore the poet. The bottom navigation is hidden while the fragment is
 * attached and shown again on detach.
 */
package air.com.arsnetworks.poems.ui.settings.hidden

import air.com.arsnetworks.poems.databinding.FragmentHiddenPoetsBinding
import air.com.arsnetworks.poems.ui.MainActivity
import air.com.arsnetworks.poems.utils.ItemTouchHelperCallback
import air.com.arsnetworks.poems.utils.interfaces.ItemTouchHelperAdapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HiddenPoetsFragment : Hilt_HiddenPoetsFragment(), ItemTouchHelperAdapter {

    private val viewModel: HiddenPoetsViewModel by viewModels()
    private var _binding: FragmentHiddenPoetsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that span _binding is null and
     * this getter throws.
     */
    private val binding get() = _binding!!

    private lateinit var poetsAdapter: HiddenPoetsAdapter
    private lateinit var touchHelper: ItemTouchHelperCallback

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentHiddenPoetsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI()
        loadData()

        // On back, this pops the fragment and calls showSettings on the activity. The cast assumes
        // the host activity is MainActivity and throws if it is not.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()
            (requireActivity() as MainActivity).showSettings()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hideBottomNavigation()
    }

    override fun onDetach() {
        super.onDetach()
        showBottomNavigation()
    }

    private fun initUI() {
        poetsAdapter = HiddenPoetsAdapter(requireContext())
        binding.rvPoets.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = poetsAdapter
        }

        // The fragment passes itself as the ItemTouchHelperAdapter, so swipe and move events come
        // back to onRemoveItem, onMoveItem and onMovedItem.
        touchHelper = ItemTouchHelperCallback(requireContext(), this)
        ItemTouchHelper(touchHelper).attachToRecyclerView(binding.rvPoets)

        // Must run after touchHelper is assigned. It turns dragging off and sets hide-background
        // to true.
        changeItemDragStatus(false)
    }

    private fun loadData() {
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so setData
        // never runs against a discarded binding.
        viewModel.poets.observe(viewLifecycleOwner) {
            poetsAdapter.setData(it)
        }
    }

    private fun changeItemDragStatus(active: Boolean) {
        touchHelper.activeDrag = active
        touchHelper.hideBackground = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onMoveItem(from: Int, to: Int) {

    }

    /**
     * For example, swiping row 2 reads item 2, removes row 2 from the adapter and restores that
     * poet's poetId. The list is replaced whole when poets emits again.
     */
    override fun onRemoveItem(from: Int) {
        poetsAdapter.getItemAt(from).also {
            poetsAdapter.removeItemAt(from)
            viewModel.restorePoet(it)
        }
    }

    override fun onMovedItem(from: Int, to: Int) {

    }
}
