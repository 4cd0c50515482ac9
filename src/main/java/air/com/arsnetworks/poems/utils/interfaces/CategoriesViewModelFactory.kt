/*
 * Assisted factory that builds a CategoriesViewModel for one category id, given at creation.
 */
package air.com.arsnetworks.poems.utils.interfaces

import air.com.arsnetworks.poems.ui.home.categories.CategoriesViewModel
import dagger.assisted.AssistedFactory

@AssistedFactory
interface CategoriesViewModelFactory {
    fun create(catId: Int): CategoriesViewModel
}
