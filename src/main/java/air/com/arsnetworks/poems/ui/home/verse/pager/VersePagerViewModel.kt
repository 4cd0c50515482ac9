/*
 * Gives a verse pager the poem ids linked to one poem and lets it read and toggle each poem's
 * favorite and viewed flags through the repository. Repository calls run on the IO dispatcher in
 * viewModelScope, so clearing the view model cancels them. Read results come back on Main as
 * single-shot events.
 */
package air.com.arsnetworks.poems.ui.home.verse.pager

import air.com.arsnetworks.poems.data.AppRepository
import air.com.arsnetworks.poems.ui.base.BaseViewModel
import air.com.arsnetworks.poems.utils.SingleLiveEvent

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VersePagerViewModel @AssistedInject constructor(private val repo: AppRepository,
                                                      @Assisted
                                                      private val poemId: Int) : BaseViewModel() {
    /**
     * The list loads once, when the LiveData first gets an active observer.
     */
    val pager = liveData(Dispatchers.IO) { emit(repo.getPoemsIdList(poemId)) }
    val viewStatus = SingleLiveEvent<Boolean>()
    val favoriteStatus = SingleLiveEvent<Boolean>()

    /**
     * This poemId parameter shadows the constructor's, so the check covers the requested page, not
     * the starting poem.
     */
    fun checkFavorite(poemId: Int) = viewModelScope.launch(Dispatchers.IO) {
        val isFav = repo.isFavorite(poemId)
        // The repository read stays on IO, and the work switches to Main to assign the event's
        // value.
        withContext(Dispatchers.Main) {
            favoriteStatus.value = isFav
        }
    }

    fun checkViewed(poemId: Int) = viewModelScope.launch(Dispatchers.IO) {
        val isViewed = repo.isViewed(poemId)
        withContext(Dispatchers.Main) {
            viewStatus.value = isViewed
        }
    }

    /**
     * Nothing is emitted after the write, so callers must call checkFavorite again to refresh
     * favoriteStatus.
     */
    fun changeFavorite(poemId: Int, favorite: Boolean) = viewModelScope.launch(Dispatchers.IO) {
        if (favorite) {
            repo.addToFavorite(poemId)
        } else {
            repo.removeFavorite(poemId)
        }
    }

    /**
     * Works like changeFavorite for the viewed flag, and viewStatus likewise needs a fresh
     * checkViewed call.
     */
    fun changeView(poemId: Int, viewed: Boolean) = viewModelScope.launch(Dispatchers.IO) {
        if (viewed) {
            repo.addToViewed(poemId)
        } else {
            repo.removeViewed(poemId)
        }
    }
}
