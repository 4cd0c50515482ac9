/*
 * Supplies the poets offered for daily notifications, each marked as selected or not, and passes
 * selection and on/off changes to AppRepository. The list is built by combining two repository
 * flows, so a new value from either one rebuilds it.
 */
package air.com.arsnetworks.poems.ui.settings.daily

import air.com.arsnetworks.poems.data.AppRepository
import air.com.arsnetworks.poems.data.local.extra.models.BookmarkData
import air.com.arsnetworks.poems.data.local.main.entities.Poet
import air.com.arsnetworks.poems.ui.base.BaseViewModel
import air.com.arsnetworks.poems.utils.DataUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class DailySettingsViewModel @Inject constructor(
    private val repo: AppRepository
) : BaseViewModel() {

    /**
     * combine emits only after both flows have a value. For example, poets with ids 1, 2 and 3 and
     * selected ids [2] give three items, with only id 2 mapped as bookmarked.
     */
    val poets: LiveData<List<BookmarkData<Poet>>> = repo.getNotificationPoets()
        .combine(repo.getSelectedPoetNotification()) { poets, selectedPoets ->
            poets.map { poet ->
                val isSelected = selectedPoets.contains(poet.id)
                DataUtils.mapBookmark(BookmarkData(poet), isSelected)
            }
        }.asLiveData(Dispatchers.IO)

    fun changeDailyNotificationStatus(show: Boolean) {
        repo.changeDailyNotificationStatus(show)
    }

    fun isActiveDailyNotification(): Boolean {
        return repo.isActiveDailyNotification()
    }

    fun changeSelected(poet: BookmarkData<Poet>) {
        // isBookmark holds the current selection, so each tap toggles it.
        if (poet.isBookmark)
            deSelectPoet(poet.data.id)
        else selectPoet(poet.data.id)
    }

    private fun deSelectPoet(id: Int): Job {
        // The launched job runs in viewModelScope and is cancelled when the view model is cleared.
        // The returned Job is not awaited.
        return viewModelScope.launch(Dispatchers.IO) {
            repo.removeNotificationPoet(id)
        }
    }

    private fun selectPoet(id: Int): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            repo.addNotificationPoet(id)
        }
    }
}
