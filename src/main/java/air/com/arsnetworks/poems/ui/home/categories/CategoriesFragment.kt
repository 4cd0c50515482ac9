/*
 * Lists the subcategories of the category given in cat_id and walks the category tree. The adapter
 * is created once per view in initUI and refilled from the view model's categories LiveData. A tap
 * hands the category to the view model, and nextPage answers with a pair whose flag picks the
 * destination: this screen again for a deeper level, or the poems screen otherwise. Both carry the
 * decoded category text as title. The filter menu item flips the view model's isFilter state and
 * mirrors it in the check mark.
 */
package air.com.arsnetworks.poems.ui.home.categories

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.local.main.entities.Cat
import air.com.arsnetworks.poems.databinding.FragmentCategoriesBinding
import air.com.arsnetworks.poems.utils.DataUtils
import air.com.arsnetworks.poems.utils.ViewUtils
import air.com.arsnetworks.poems.utils.interfaces.CategoriesViewModelFactory
import air.com.arsnetworks.poems.utils.interfaces.ItemClickListener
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
 * Subcategories of one category; a tap opens the next level, or the poems when there is none.
 */
@AndroidEntryPoint
class CategoriesFragment : Hilt_CategoriesFragment(), ItemClickListener<Cat> {
    private var _binding: FragmentCategoriesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    private val args: CategoriesFragmentArgs by navArgs()

    @Inject
    lateinit var categoriesViewModelFactory: CategoriesViewModelFactory

    /**
     * The lambda reads categoriesViewModelFactory, set by injection in onAttach, so the view model
     * cannot be created before attach.
     */
    private val viewModel: CategoriesViewModel by with(ViewUtils) {
        assistedViewModel { categoriesViewModelFactory.create(args.catId) }
    }

    /**
     * Replaced on every view creation by initUI; loadData and its observers depend on it being
     * set.
     */
    private lateinit var categoriesAdapter: CategoriesAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCategoriesBinding.inflate(inflater, container, false)
        // Required for onCreateOptionsMenu to run and add the filter item.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUI must come first: the categories observer started in loadData calls setData on
        // categoriesAdapter, a lateinit that initUI assigns.
        initUI()
        loadData()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflated each time the menu is built, so the check mark starts from the menu resource,
        // not from isFilter.
        inflater.inflate(R.menu.menu_filter, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_filter) {
            // Toggles between all categories and the bookmarked ones only.
            viewModel.isFilter.update { !it }
            // Read right after the update, so the check mark shows the new state; for example
            // false becomes true and the item turns checked.
            item.isChecked = viewModel.isFilter.value
        }
        // The filter item still falls through to the superclass call.
        return super.onOptionsItemSelected(item)
    }

    private fun initUI() {
        // Starts empty; rows appear when categories emits.
        categoriesAdapter = CategoriesAdapter(requireContext())
        categoriesAdapter.setItemClickListener(this)
        binding.rvCategories.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = categoriesAdapter
        }
    }

    private fun loadData() {
        stateLoading(true)
        // Each emission hides the spinner and replaces the adapter's data.
        viewModel.categories.observe(viewLifecycleOwner) {
            stateLoading(false)
            categoriesAdapter.setData(it)
        }
        // The pair is destructured into hasSub, which picks the destination, and cat, the category
        // shown.
        viewModel.nextPage().observe(viewLifecycleOwner) { (hasSub, cat) ->
            val title = DataUtils.decodeData(cat.text)
            // With children: navigate to this same destination with the child's id, stacking one
            // more level; back returns to the parent list.
            if (hasSub) {
                findNavController().navigate(
                    CategoriesFragmentDirections.actionCategoriesDestSelf(cat.id).setTitle(title)
                )
            } else {
                // No children: go to the poems screen for this category.
                findNavController().navigate(
                    CategoriesFragmentDirections.actionCategoriesDestToPoemsDest(cat.id).setTitle(title)
                )
            }
        }
    }

    private fun stateLoading(loading: Boolean) {
        if (loading) {
            binding.prbLoading.visibility = View.VISIBLE
            binding.rvCategories.visibility = View.GONE
        } else {
            binding.prbLoading.visibility = View.GONE
            binding.rvCategories.visibility = View.VISIBLE
        }
    }

    override fun onItemClick(data: Cat) {
        // The view model decides where to go and reports it through nextPage.
        viewModel.manageNextPage(data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding once the views are destroyed, so they are not kept by the fragment.
        _binding = null
    }
}
