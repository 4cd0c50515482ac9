/*
 * Assisted factory that builds a PoemsViewModel for one category id.
 */
package air.com.arsnetworks.poems.utils.interfaces

import air.com.arsnetworks.poems.ui.home.poems.PoemsViewModel
import dagger.assisted.AssistedFactory

@AssistedFactory
interface PoemsViewModelFactory {
    fun create(catId: Int): PoemsViewModel
}
