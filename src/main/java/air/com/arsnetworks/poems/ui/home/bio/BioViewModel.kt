/*
 * Gives the bio screen one poet's record, loaded from the repository by the id supplied when the
 * view model is created.
 */
package air.com.arsnetworks.poems.ui.home.bio

import air.com.arsnetworks.poems.data.AppRepository
import air.com.arsnetworks.poems.data.local.main.entities.Poet
import air.com.arsnetworks.poems.ui.base.BaseViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers

class BioViewModel @AssistedInject constructor(private val repo: AppRepository, @Assisted private val poetId: Int) : BaseViewModel() {

    /**
     * The flow is collected on Dispatchers.IO, so repository reads run off the main thread.
     */
    val poet: LiveData<Poet> = repo.getPoet(poetId)
        .asLiveData(Dispatchers.IO)
}
