/*
 * Assisted factory for NotesViewModel, keyed by a nullable string poet id.
 */
package air.com.arsnetworks.poems.utils.interfaces

import air.com.arsnetworks.poems.ui.note.list.NotesViewModel
import dagger.assisted.AssistedFactory

@AssistedFactory
interface NotesViewModelFactory {
    fun create(poetId: String?): NotesViewModel
}
