/*
 * Runs the search screen. Enter, the keyboard's search action and the search label all go through
 * search(), which sends the typed query to the view model. It sends a verse search on the first
 * tab and a poem search on the other, filtered by the poet id argument and the chosen match mode.
 * The searchResult observer ends the loading state and gives the results and the query to the
 * adapter. Tapping a hit opens the verse pager for that poem, passing the query along for
 * highlighting.
 */
package air.com.arsnetworks.poems.ui.home.search

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.databinding.FragmentSearchBinding
import air.com.arsnetworks.poems.ui.base.BaseFragment
import air.com.arsnetworks.poems.utils.enums.SearchType
import air.com.arsnetworks.poems.utils.interfaces.ItemClickListener

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.tabs.TabLayout

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment(), ItemClickListener<Int> {
    private var _binding: FragmentSearchBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView, and reading it outside that
     * window throws.
     */
    private val binding get() = _binding!!
    private val viewModel: SearchViewModel by viewModels()
    private var inSearching = false
    private lateinit var searchAdapter: SearchAdapter
    private var searchType = SearchType.PART
    /**
     * This is the index of the selected tab. It outlives the view, so initUI selects it again when
     * the view is recreated.
     */
    private var typeState = 0
    /**
     * This holds the last submitted query, not the live field text. It feeds both row highlighting
     * and the highlight argument used on navigation.
     */
    private var searchText = ""
    private val args: SearchFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        loadData()
    }

    private fun initUI() {
        searchAdapter = SearchAdapter(requireContext()).apply {
            setItemClickListener(this@SearchFragment)
        }
        binding.rvSearch.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = searchAdapter
        }

        // Returning true consumes every editor action, but only the search action starts a search.
        binding.edtSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
            }
            true
        }

        binding.edtSearch.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                // Only the key-down half of Enter searches, so one press triggers once. Other keys
                // return false and are typed normally.
                if ((event.action == KeyEvent.ACTION_DOWN) &&
                    (keyCode == KeyEvent.KEYCODE_ENTER)
                ) {
                    search()
                    return true
                }
                return false
            }
        })


        binding.tvSearch.setOnClickListener {
            search()
        }

        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
        // The tab is selected before the listener is added, so restoring it does not fire a
        // search.
        binding.tblSearch.getTabAt(typeState)?.select()
        binding.tblSearch.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    typeState = tab.position
                    // With an empty field a tab switch just clears the list. Otherwise the same
                    // query is run again for the new tab.
                    if (binding.edtSearch.text.toString().isEmpty()) searchAdapter.setData(
                        emptyList()
                    )
                    else search()
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit


        })
        // Changing the mode does not rerun a search; it applies from the next submit.
        binding.rgSearchType.setOnCheckedChangeListener { _, checkedId ->
            searchType = when (checkedId) {
                R.id.rb_all -> SearchType.ALL
                R.id.rb_start -> SearchType.START
                else -> SearchType.PART
            }
        }

    }

    private fun loadData() {
        viewModel.searchResult.observe(viewLifecycleOwner) {
            stateLoading(false)
            // Each emission ends the loading state, which also lets search() run again. The rows
            // are highlighted with the query that was submitted.
            searchAdapter.setData(it, searchText)
        }
    }


    private fun search() {
        // While a search is pending, further triggers are dropped until a result arrives and
        // stateLoading(false) clears the flag.
        if (!binding.edtSearch.text.isNullOrEmpty() && !inSearching
        ) {
            stateLoading(true)
            searchText = binding.edtSearch.text.toString()
            // First tab searches verses, the other searches poems
            if (binding.tblSearch.selectedTabPosition == 0) {
                viewModel.searchVerses(
                    word = searchText,
                    poetId = args.poetId?.toInt(),
                    type = searchType
                )
            } else {
                viewModel.searchPoems(
                    word = searchText,
                    poetId = args.poetId?.toInt(),
                    type = searchType
                )
            }
        }


    }

    private fun stateLoading(load: Boolean) {
        if (load) {
            inSearching = true
            binding.prbLoading.visibility = View.VISIBLE
            binding.rvSearch.visibility = View.GONE
        } else {
            inSearching = false
            binding.prbLoading.visibility = View.GONE
            binding.rvSearch.visibility = View.VISIBLE
        }
    }

    /**
     * The toolbar and bottom navigation stay hidden for as long as the fragment is attached, and
     * onDetach shows them again.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        hideToolbar()
        hideBottomNavigation()
    }

    override fun onDetach() {
        super.onDetach()
        showToolbar()
        showBottomNavigation()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onItemClick(data: Int) {
        findNavController().navigate(
            R.id.action_search_dest_to_verse_pager_dest,
            bundleOf(
                "poem_id" to data,
                "highlight" to searchText
            )
        )
    }
}
