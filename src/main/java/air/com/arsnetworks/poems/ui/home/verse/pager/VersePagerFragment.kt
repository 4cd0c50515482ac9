/*
 * Shows a poem's verses in a swipeable pager, with a progress bar until the view model's page list
 * arrives, and then jumps to the poem given in the navigation args. setCurrentPage records the
 * page now in focus, publishes its poem id on selectedPage and refreshes that poem's favorite and
 * viewed status. The print, voice and share menu actions go to that page, which is held only
 * weakly. The favorite and viewed checkboxes in the menu show view model LiveData and write
 * toggles back for the current poem id. The binding exists only from onCreateView until
 * onDestroyView.
 */
package air.com.arsnetworks.poems.ui.home.verse.pager

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.databinding.FragmentVersePagerBinding
import air.com.arsnetworks.poems.ui.home.verse.detail.VerseFragment
import air.com.arsnetworks.poems.utils.interfaces.VersePagerViewModelFactory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle

import dagger.hilt.android.AndroidEntryPoint

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

@AndroidEntryPoint
class VersePagerFragment : Hilt_VersePagerFragment() {
    private val args: VersePagerFragmentArgs by navArgs()

    private var _binding: FragmentVersePagerBinding? = null

    @Inject
    lateinit var versePagerViewModelFactory: VersePagerViewModelFactory

    private lateinit var pagerAdapter: VersePagerAdapter

    /**
     * Starts at -1 and is set from the args when the view model is first created. After that,
     * setCurrentPage overwrites it, so menu actions always target the most recently reported page.
     */
    private var currentPoemId = -1

    /**
     * Public flow that starts at -1 and emits the poem id passed to setCurrentPage.
     */
    val selectedPage = MutableStateFlow(-1)

    // The view model is built by the injected assisted factory with the poem id from the nav args
    private val viewModel: VersePagerViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this@VersePagerFragment, arguments) {
            override fun <T : ViewModel> create(
                key: String, modelClass: Class<T>, handle: SavedStateHandle
            ): T {
                // This runs lazily on the first viewModel access, which is viewModel.pager in
                // loadData. So currentPoemId already holds the args poem id before the pager
                // result is indexed.
                currentPoemId = args.poemId
                @Suppress("UNCHECKED_CAST")
                return versePagerViewModelFactory.create(args.poemId) as T
            }
        }
    }

    /**
     * Weak, so the fragment keeps no page alive that the adapter has released. getCurrentPage then
     * returns null, and the menu actions do nothing.
     */
    private var _currentPage: WeakReference<VerseFragment>? = null

    fun getCurrentPage(): VerseFragment? = _currentPage?.get()

    /**
     * Throws if it is used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVersePagerBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        loadData()

    }


    private fun initUI() {
        pagerAdapter = VersePagerAdapter(childFragmentManager, lifecycle)
        binding.viewPager.adapter = pagerAdapter
    }

    private fun loadData() {
        stateLoading(true)
        viewModel.pager.observe(viewLifecycleOwner) { dataList ->
            stateLoading(false)
            pagerAdapter.setData(dataList, args.highlight)
            // This finds the position whose entry equals the poem id. For example, list [10, 12,
            // 15] with id 12 gives item 1. Passing false jumps straight there without a scroll
            // animation.
            val currentItem = dataList.indexOf(currentPoemId)
            binding.viewPager.setCurrentItem(currentItem, false)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_verse, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_note -> {
                val action =
                    VersePagerFragmentDirections.actionVersePagerDestToNoteDetailsDest(currentPoemId)
                findNavController().navigate(action)
            }

            R.id.action_print -> getCurrentPage()?.printVerse()
            R.id.action_voice -> getCurrentPage()?.showPoemVoice()
            R.id.action_share -> getCurrentPage()?.shareVerse()
        }

        // Handled items still fall through to the superclass, and its result is returned.
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The checkbox starts in the stored state through LiveData. The listener then saves each
        // toggle against whichever poem is current when it fires.
        val favCheckBox = menu.findItem(R.id.action_favorite).actionView as CheckBox
        initFavorite(favCheckBox)
        favCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.changeFavorite(currentPoemId, isChecked)
        }

        val viewedCheckBox = menu.findItem(R.id.action_viewed).actionView as CheckBox
        initView(viewedCheckBox)
        viewedCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.changeView(currentPoemId, isChecked)
        }
    }

    private fun initFavorite(favBox: CheckBox) {
        viewModel.checkFavorite(currentPoemId)
        viewModel.favoriteStatus.observe(viewLifecycleOwner) { isFav ->
            favBox.isChecked = isFav
        }
    }

    private fun initView(viewBox: CheckBox) {
        viewModel.checkViewed(currentPoemId)
        viewModel.viewStatus.observe(viewLifecycleOwner) { isViewed ->
            viewBox.isChecked = isViewed
        }
    }

    private fun stateLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.prbLoading.visibility = VISIBLE
            binding.viewPager.visibility = GONE
        } else {
            binding.prbLoading.visibility = GONE
            binding.viewPager.visibility = VISIBLE
        }
    }

    /**
     * This moves the menu's target to this page and poem. The status checks refresh the favorite
     * and viewed LiveData that the menu checkboxes observe.
     */
    fun setCurrentPage(page: VerseFragment, poemId: Int) {
        currentPoemId = poemId
        _currentPage = WeakReference(page)
        selectedPage.update { poemId }
        viewModel.checkFavorite(currentPoemId)
        viewModel.checkViewed(currentPoemId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun onChangeSelectStatus(selectMode: Boolean) {
        // While select mode is on, swipes no longer change pages. Turning it off restores them.
        binding.viewPager.isUserInputEnabled = !selectMode
    }
}
