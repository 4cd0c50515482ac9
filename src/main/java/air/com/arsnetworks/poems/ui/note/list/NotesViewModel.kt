/*
 * Builds the poet-grouped notes list, optionally for one poet, leaving out notes whose poet is
 * hidden; the list recomputes whenever either repository flow emits.
 */
package air.com.arsnetworks.poems.ui.note.list

import air.com.arsnetworks.poems.data.AppRepository
import air.com.arsnetworks.poems.data.local.extra.models.NotePoem
import air.com.arsnetworks.poems.data.local.extra.models.NotePoetGroup
import air.com.arsnetworks.poems.ui.base.BaseViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class NotesViewModel @AssistedInject constructor(
    repo: AppRepository,
    @Assisted private val poetId: String?,
) : BaseViewModel() {

    /**
     * poetId is parsed to Int; a null poetId passes null, and a non-numeric string throws
     * NumberFormatException.
     */
    private val items = combine(repo.getNotes(poetId?.toInt()), repo.getHiddenPoets()) { notes, hidePoets ->
        val hiddenIds = hidePoets.map { it.poetId }
        notes.filter { !hiddenIds.contains(it.poetId) }
    }.map { notes ->
        println(notes)
        // groupBy keeps first-seen order: notes from poets A, B, A give group A with two poems,
        // then group B.
        notes.groupBy { it.poet }.map { (poet, list) -> NotePoetGroup(poet, list.map { NotePoem(it.poemId, it.poem, it.note, it.image) }.toMutableList()) }
    }

    val notes: LiveData<List<NotePoetGroup>> = items.asLiveData()
}
