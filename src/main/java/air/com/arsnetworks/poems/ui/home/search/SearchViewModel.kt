/*
 * Runs verse and poem searches through the repository on the IO dispatcher and publishes the hits
 * to observers through one shared LiveData. Both search methods write the same searchResult, so
 * observers cannot tell which kind of search produced a list. Launches are neither cancelled nor
 * ordered, so the search that finishes last sets the value.
 */
package air.com.arsnetworks.poems.ui.home.search

import air.com.arsnetworks.poems.data.AppRepository
import air.com.arsnetworks.poems.data.local.main.models.VerseWithDetails
import air.com.arsnetworks.poems.ui.base.BaseViewModel
import air.com.arsnetworks.poems.utils.enums.SearchType
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SearchViewModel @Inject constructor(private val repo: AppRepository) : BaseViewModel() {

    val searchResult = MutableLiveData<List<VerseWithDetails>>()

    fun searchVerses(word: String, poetId: Int?, type: SearchType): Job = viewModelScope.launch(Dispatchers.IO) {
        repo.searchVerses(word, poetId, type).let {
            // Switches back to Main because assigning LiveData.value off the main thread throws.
            withContext(Dispatchers.Main) { searchResult.value = it }
        }
    }

    fun searchPoems(word: String, poetId: Int?, type: SearchType): Job = viewModelScope.launch(Dispatchers.IO) {
        repo.searchPoems(word, poetId, type).let {
            withContext(Dispatchers.Main) { searchResult.value = it }
        }
    }
}
