/*
 * Holds one poet's data for the menu screen, keyed by a poet id given at creation through assisted
 * injection. It also reads the saved theme setting from the repository.
 */
package air.com.arsnetworks.poems.ui.home.menu

import air.com.arsnetworks.poems.data.AppRepository
import air.com.arsnetworks.poems.data.local.main.entities.Poet
import air.com.arsnetworks.poems.ui.base.BaseViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers

class MenuPoetViewModel @AssistedInject constructor(
    private val repo: AppRepository, @Assisted private val poetId: Int
) : BaseViewModel() {
    /**
     * The repository flow is collected on the IO dispatcher only while the LiveData has an active
     * observer.
     */
    val poet: LiveData<Poet> =
        repo.getPoet(poetId).asLiveData(Dispatchers.IO)


    fun isDarkMode(): Boolean {
        return repo.isDarkTheme()
    }

}
