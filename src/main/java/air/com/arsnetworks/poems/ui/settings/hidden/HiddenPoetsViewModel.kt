/*
 * Exposes the stored hidden poets as LiveData and restores a poet on request, running both on the
 * IO dispatcher.
 */
package air.com.arsnetworks.poems.ui.settings.hidden

import air.com.arsnetworks.poems.data.AppRepository
import air.com.arsnetworks.poems.data.local.extra.entities.HidePoet
import air.com.arsnetworks.poems.ui.base.BaseViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class HiddenPoetsViewModel @Inject constructor(
    private val repo: AppRepository
) : BaseViewModel() {

    /**
     * asLiveData collects the repository flow only while the LiveData has active observers.
     */
    val poets: LiveData<List<HidePoet>> = repo.getHiddenPoets().asLiveData(Dispatchers.IO)

    /**
     * Runs in viewModelScope, so the call is cancelled if the view model is cleared first.
     */
    fun restorePoet(poet: HidePoet): Job = viewModelScope.launch(Dispatchers.IO) {
        repo.restorePoet(poet.poetId)
    }
}
