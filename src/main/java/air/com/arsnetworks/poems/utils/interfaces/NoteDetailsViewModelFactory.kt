/*
 * Assisted factory that builds a NoteDetailsViewModel for the given integer poem id.
 */
package air.com.arsnetworks.poems.utils.interfaces

import air.com.arsnetworks.poems.ui.note.details.NoteDetailsViewModel
import dagger.assisted.AssistedFactory

@AssistedFactory
interface NoteDetailsViewModelFactory {
    fun create(poemId: Int): NoteDetailsViewModel
}
