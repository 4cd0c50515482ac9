/*
 * Lists notes grouped by poet, for the poet id in the navigation arguments. The view model is
 * created lazily through an injected factory. Its notes LiveData switches the screen from a
 * spinner to the list and installs a fresh NotesAdapter each time. The fragment listens for item
 * clicks and opens note details for the tapped poem. It also contributes the main menu to the
 * options menu.
 */
package air.com.arsnetworks.poems.ui.note.list

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.local.extra.models.NotePoem
import air.com.arsnetworks.poems.databinding.FragmentNotesBinding
import air.com.arsnetworks.poems.utils.ViewUtils
import air.com.arsnetworks.poems.utils.interfaces.ItemClickListener
import air.com.arsnetworks.poems.utils.interfaces.NotesViewModelFactory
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
 * Notes grouped by poet, of all poets or of the one in poet_id; a tap opens the note.
 */
@AndroidEntryPoint
class NotesFragment : Hilt_NotesFragment(), ItemClickListener<NotePoem> {
    private var _binding: FragmentNotesBinding? = null
    /**
     * Usable only while the view exists. After onDestroyView the null assertion throws.
     */
    private val binding get() = _binding!!
    private val args: NotesFragmentArgs by navArgs()

    @Inject
    lateinit var notesViewModelFactory: NotesViewModelFactory

    /**
     * Built on first access through ViewUtils.assistedViewModel. It depends on
     * notesViewModelFactory, which is injected in onAttach, so it must not be touched before
     * attach.
     */
    private val viewModel: NotesViewModel by with(ViewUtils) {
        assistedViewModel { notesViewModelFactory.create(args.poetId) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNotesBinding.inflate(inflater, container, false)
        // Without this, onCreateOptionsMenu would not be called for this fragment.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvNotes.layoutManager = LinearLayoutManager(requireContext())
        // The spinner stays visible until the first list arrives.
        stateLoading(true)
        // NotesAdapter takes its groups in the constructor, so each list gets a new adapter.
        viewModel.notes.observe(viewLifecycleOwner) { groups ->
            stateLoading(false)
            // Each new adapter drops the old one, so the scroll position and item state of the old
            // list do not carry over.
            binding.rvNotes.adapter = NotesAdapter(requireContext(), groups).apply {
                // The fragment itself receives the clicks, which land in onItemClick.
                setItemClickListener(this@NotesFragment)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is inflated before super, so items added by super come after the main menu.
        inflater.inflate(R.menu.menu_main, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Exactly one of the spinner and the list is visible at any time: true shows the spinner,
     * false shows the list.
     */
    private fun stateLoading(loading: Boolean) {
        if (loading) {
            binding.prbLoading.visibility = View.VISIBLE
            binding.rvNotes.visibility = View.GONE
        } else {
            binding.prbLoading.visibility = View.GONE
            binding.rvNotes.visibility = View.VISIBLE
        }
    }

    override fun onItemClick(data: NotePoem) {
        // Only the poem id travels to the details screen, which loads the note itself.
        findNavController().navigate(
            NotesFragmentDirections.actionNotesDestToNoteDetailsDest(data.poemId)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view tree while the fragment stays alive.
        _binding = null
    }
}
