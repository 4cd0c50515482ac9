/*
 * Shows a poem's poet, title, portrait and note text, and saves the edited text. The view model is
 * created on first use with the poem id from the navigation arguments. Its note LiveData fills the
 * screen and is remembered in note. Save writes a copy of that note carrying the edited text,
 * waits for the write to finish, then navigates up.
 */
package air.com.arsnetworks.poems.ui.note.details

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.local.extra.entities.Note
import air.com.arsnetworks.poems.databinding.FragmentNoteDetailsBinding
import air.com.arsnetworks.poems.utils.ViewUtils
import air.com.arsnetworks.poems.utils.interfaces.NoteDetailsViewModelFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Writes or edits the note of one poem: the stored note, or a blank one for the poem.
 */
@AndroidEntryPoint
class NoteDetailsFragment : Hilt_NoteDetailsFragment() {
    private var _binding: FragmentNoteDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws on
     * the null check.
     */
    private val binding get() = _binding!!
    private val args: NoteDetailsFragmentArgs by navArgs()

    @Inject
    lateinit var noteDetailsViewModelFactory: NoteDetailsViewModelFactory

    /**
     * Created lazily through ViewUtils.assistedViewModel. The injected factory is set in onAttach,
     * so the first access must come after attach, and onViewCreated is such a point.
     */
    private val viewModel: NoteDetailsViewModel by with(ViewUtils) {
        assistedViewModel { noteDetailsViewModelFactory.create(args.poemId) }
    }

    /**
     * Filled by the note observer. The save click reads it, so saving relies on the note having
     * been delivered at least once.
     */
    private lateinit var note: Note

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNoteDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates at onDestroyView, before the binding is
        // cleared.
        viewModel.note.observe(viewLifecycleOwner) {
            note = it
            binding.tvPoet.text = it.poet
            binding.tvPoem.text = it.poem
            binding.etNote.setText(it.note)
            // The portrait is loaded only when the note has an image name. The name is lowercased
            // with Locale.ROOT, so the lookup does not depend on the device language.
            it.image?.let { image ->
                Glide.with(requireContext())
                    .load(ViewUtils.getImageFromDrawable(requireContext(), image.lowercase(Locale.ROOT)))
                    .placeholder(R.drawable.group)
                    .apply(RequestOptions().circleCrop())
                    .into(binding.ivPoet)
            }
        }
        binding.btnSave.setOnClickListener {
            // copy keeps every other field of the loaded note and replaces only the note text with
            // what is in the edit box.
            val job = viewModel.save(note.copy(note = binding.etNote.text.toString()))
            // Leaving clears the view model and its scope, so the write is awaited first.
            viewLifecycleOwner.lifecycleScope.launch {
                job.join()
                findNavController().navigateUp()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view tree be freed while the fragment itself lives on.
        _binding = null
    }
}
