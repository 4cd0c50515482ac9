/*
 * Exposes the daily poem list with poems by hidden poets removed, recomputed whenever either
 * repository flow emits; an empty list also starts the creation and saving of a first daily poem
 * in the background.
 */
package air.com.arsnetworks.poems.ui.daily.list

import air.com.arsnetworks.poems.data.AppRepository
import air.com.arsnetworks.poems.data.local.extra.entities.DailyPoem
import air.com.arsnetworks.poems.ui.base.BaseViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class DailyPoemsViewModel @Inject constructor(
    private val repo: AppRepository
) : BaseViewModel() {

    /**
     * Example: hidden poet ids [3] and poems by poets 1 and 3 leave only the poem by poet 1.
     */
    val dailyPoems: LiveData<List<DailyPoem>> =
        repo.getDailyPoems().combine(repo.getHiddenPoets()) { dailyPoems, hiddenPoets ->
            if (dailyPoems.isEmpty()) {
                // This is launched without waiting for it, so the current emission still yields an
                // empty list.
                createFirstPoem()
            }
            // Compares each poem's poet id against the hidden poet ids.
            dailyPoems.filter { poem -> hiddenPoets.map { it.poetId }.contains(poem.poetId).not() }
        }.asLiveData()

    private fun createFirstPoem() = viewModelScope.launch(Dispatchers.IO) {
        val selectedPoets = repo.getSelectedPoetsNotifyList()
        val poem = repo.createDailyPoem(selectedPoets)
        repo.saveDailyPoem(poem)
    }

}
