package air.com.arsnetworks.poems.ui

import air.com.arsnetworks.poems.data.AppRepository
import air.com.arsnetworks.poems.data.remote.models.ChangeList
import air.com.arsnetworks.poems.ui.base.BaseViewModel
import air.com.arsnetworks.poems.utils.SingleLiveEvent
import androidx.lifecycle.viewModelScope
import com.skydoves.sandwich.suspendOnSuccess
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(private val repo: AppRepository) : BaseViewModel() {

    val changeListDialog = SingleLiveEvent<ChangeList.Data>()

    fun isScreenOn() = repo.isScreenOn()

    /**
     * A change list newer than the last one seen is shown once, unless the user chose not to see
     * change lists; its id is saved when it is shown.
     */
    fun getChangeList(): Job = viewModelScope.launch {
        repo.getChangeList().suspendOnSuccess {
            if (data.status == 1 && data.data.id > repo.getLatestChangeListId() && !repo.isNotShowChangeList()) {
                repo.saveChangeListId(data.data.id)
                changeListDialog.value = data.data
            }
        }
    }

    fun setShowChangeList(show: Boolean) = repo.changeNotShowChangeList(!show)

    fun setAdInterval(interval: Int) = repo.setAdInterval(interval)

    fun checkShowInterstitialAd() = repo.checkShowInterstitialAd()

    fun resetAdCounter() = repo.resetAdCounter()

    fun setTheme(isDark: Boolean) = repo.setTheme(isDark)
}
