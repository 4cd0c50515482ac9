/*
 * Inflates FragmentCramboBinding, wires a horizontal AlphabetAdapter and a vertical CramboAdapter,
 * and feeds them from the view model's letters and verses LiveData. A letter tap enters the
 * loading state and passes the letter to updateLetterStatus; the next verses emission leaves that
 * state. The binding exists only between onCreateView and onDestroyView.
 */
package air.com.arsnetworks.poems.ui.crambo

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.databinding.FragmentCramboBinding
import air.com.arsnetworks.poems.utils.ViewUtils
import air.com.arsnetworks.poems.utils.interfaces.CramboViewModelFactory
import air.com.arsnetworks.poems.utils.interfaces.ItemClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Verses by first letter: a strip of letters on top, the verses of the chosen letter below, from
 * one poet when poet_id is given.
 */
@AndroidEntryPoint
class CramboFragment : Hilt_CramboFragment(), ItemClickListener<String> {
    private var _binding: FragmentCramboBinding? = null
    /**
     * Throws NullPointerException outside the view's lifetime.
     */
    private val binding get() = _binding!!
    private val args: CramboFragmentArgs by navArgs()

    @Inject
    lateinit var cramboViewModelFactory: CramboViewModelFactory

    /**
     * The view model is lazy. It is first built in loadData, after onAttach has injected
     * cramboViewModelFactory, with args.poetId passed to create.
     */
    private val viewModel: CramboViewModel by with(ViewUtils) {
        assistedViewModel { cramboViewModelFactory.create(args.poetId) }
    }

    private lateinit var alphabetAdapter: AlphabetAdapter
    private lateinit var cramboAdapter: CramboAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCramboBinding.inflate(inflater, container, false)
        // Without this flag, onCreateOptionsMenu is not called and menu_main never appears.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        loadData()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_main, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun initUI() {
        alphabetAdapter = AlphabetAdapter(requireContext())
        alphabetAdapter.setItemClickListener(this)
        binding.rvAlphabet.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = alphabetAdapter
        }
        cramboAdapter = CramboAdapter(requireContext())
        binding.rvVerses.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = cramboAdapter
        }
    }

    private fun loadData() {
        stateLoading(true)
        // Both observers use viewLifecycleOwner, so they stop with the view and never reach a
        // cleared binding.
        viewModel.letters.observe(viewLifecycleOwner) {
            alphabetAdapter.setData(it)
        }
        // Only this observer clears loading. The first verses value ends the initial spinner, and
        // each later one ends the spinner a letter tap started.
        viewModel.verses.observe(viewLifecycleOwner) {
            stateLoading(false)
            cramboAdapter.setData(it)
        }
    }

    /**
     * Letter taps are ignored while verses load.
     */
    private fun stateLoading(loading: Boolean) {
        alphabetAdapter.disableItemsClick(loading)
        if (loading) {
            binding.prbLoading.visibility = View.VISIBLE
            binding.rvVerses.visibility = View.GONE
        } else {
            binding.prbLoading.visibility = View.GONE
            binding.rvVerses.visibility = View.VISIBLE
        }
    }

    override fun onItemClick(data: String) {
        // Loading starts before the request, so the verse list hides and the spinner shows until
        // verses emit again.
        stateLoading(true)
        viewModel.updateLetterStatus(data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree, since the fragment instance can outlive its view.
        _binding = null
    }
}
