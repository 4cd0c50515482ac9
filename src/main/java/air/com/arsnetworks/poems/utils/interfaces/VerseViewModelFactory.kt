/*
 * Assisted factory that builds a VerseViewModel for the given integer poem id.
 */
package air.com.arsnetworks.poems.utils.interfaces

import air.com.arsnetworks.poems.ui.home.verse.detail.VerseViewModel
import dagger.assisted.AssistedFactory

@AssistedFactory
interface VerseViewModelFactory {
    fun create(poemId: Int): VerseViewModel
}
