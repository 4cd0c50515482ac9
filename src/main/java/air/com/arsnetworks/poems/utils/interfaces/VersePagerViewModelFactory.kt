/*
 * Assisted factory that builds a VersePagerViewModel for the given integer poem id.
 */
package air.com.arsnetworks.poems.utils.interfaces

import air.com.arsnetworks.poems.ui.home.verse.pager.VersePagerViewModel
import dagger.assisted.AssistedFactory

@AssistedFactory
interface VersePagerViewModelFactory {
    fun create(poemId: Int): VersePagerViewModel
}
