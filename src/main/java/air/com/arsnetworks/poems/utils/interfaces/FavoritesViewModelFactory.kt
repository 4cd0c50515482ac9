/*
 * Assisted factory for FavoritesViewModel, which takes the poet id as a nullable string.
 */
package air.com.arsnetworks.poems.utils.interfaces

import air.com.arsnetworks.poems.ui.favorite.FavoritesViewModel
import dagger.assisted.AssistedFactory

@AssistedFactory
interface FavoritesViewModelFactory {
    fun create(poetId: String?): FavoritesViewModel
}
