/*
 * Exposes one poem's note as LiveData collected from the repository on the IO dispatcher, and
 * saves edited notes through the repository in a coroutine that is cancelled when the ViewModel is
 * cleared.
 */
package air.com.arsnetworks.poems.ui.note.details

import air.com.arsnetworks.poems.data.AppRepository
import air.com.arsnetworks.poems.data.local.extra.entities.Note
import air.com.arsnetworks.poems.ui.base.BaseViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NoteDetailsViewModel @AssistedInject constructor(
    private val repo: AppRepository,
    @Assisted private val poemId: Int,
) : BaseViewModel() {

    val note: LiveData<Note> = repo.getOrCreateNote(poemId).asLiveData(Dispatchers.IO)

    /**
     * Returns the Job so a caller can wait for the write to finish or cancel it.
     */
    fun save(mNote: Note): Job = viewModelScope.launch(Dispatchers.IO) {
        repo.addNote(mNote)
    }
}
