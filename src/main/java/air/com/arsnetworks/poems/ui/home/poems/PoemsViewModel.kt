/*
 * Gives the screen the poem list for one category as LiveData, joining the poems with the stored
 * bookmark and viewed ids and, while isFilter is true, keeping only bookmarked poems. The category
 * id is passed in through assisted injection and is also the key for saving and loading the
 * reading position.
 */
package air.com.arsnetworks.poems.ui.home.poems

import air.com.arsnetworks.poems.data.AppRepository
import air.com.arsnetworks.poems.data.local.extra.entities.PoemPosition
import air.com.arsnetworks.poems.data.local.extra.models.BookmarkData
import air.com.arsnetworks.poems.data.local.main.models.PoemAndFirstVerse
import air.com.arsnetworks.poems.ui.base.BaseViewModel
import air.com.arsnetworks.poems.utils.DataUtils
import air.com.arsnetworks.poems.utils.SingleLiveEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class PoemsViewModel @AssistedInject constructor(private val repo: AppRepository, @Assisted private val catId: Int) : BaseViewModel() {

    /**
     * Receives the stored position for catId, which getLatestPosition loads.
     */
    val lastPosition = SingleLiveEvent<Int>()
    val isFilter = MutableStateFlow(false)

    /**
     * Emits again whenever the poems, bookmarks, views or isFilter change. For example, if the
     * poems have ids 1, 2 and 3, the bookmarks hold 2 and the views hold 3, then poem 2 gets
     * isBookmark and poem 3 gets isViewed. With the filter on, only poem 2 is left.
     */
    val poems: LiveData<List<BookmarkData<PoemAndFirstVerse>>> = combine(combine(repo.getPoemsWithTextVerses(catId).combine(repo.getPoemBookmarks())
    { poems, bookmarks -> poems.map { DataUtils.mapBookmark(it, bookmarks.contains(it.data.id)) } }, repo.getViews())
    { list, views -> list.map { DataUtils.mapViews(it, views.contains(it.data.id)) } }, isFilter)
    { list, filter ->
        if (filter) list.filter { it.isBookmark } else list
    }.asLiveData(Dispatchers.IO)

    /**
     * Runs in viewModelScope, so the save is cancelled if the ViewModel is cleared first.
     */
    fun savePoemPosition(poemPosition: PoemPosition): Job = viewModelScope.launch {
        repo.savePoemPosition(poemPosition)
    }

    fun getLatestPosition(): Job = viewModelScope.launch {
        val pos = repo.getPoemPosition(catId)
        // A null result means nothing is saved for this category, so no event is sent.
        if (pos != null) lastPosition.value = pos
    }
}
