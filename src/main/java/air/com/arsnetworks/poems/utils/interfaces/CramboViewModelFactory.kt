/*
 * Assisted factory for CramboViewModel; the poet id is a nullable string.
 */
package air.com.arsnetworks.poems.utils.interfaces

import air.com.arsnetworks.poems.ui.crambo.CramboViewModel
import dagger.assisted.AssistedFactory

@AssistedFactory
interface CramboViewModelFactory {
    fun create(poetId: String?): CramboViewModel
}
