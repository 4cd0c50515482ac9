/*
 * Assisted factory that builds a BioViewModel for one integer poet id.
 */
package air.com.arsnetworks.poems.utils.interfaces

import air.com.arsnetworks.poems.ui.home.bio.BioViewModel
import dagger.assisted.AssistedFactory

@AssistedFactory
interface BioViewModelFactory {
    fun create(poetId: Int): BioViewModel
}
