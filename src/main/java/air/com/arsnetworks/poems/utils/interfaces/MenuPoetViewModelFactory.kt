/*
 * Assisted factory that builds a MenuPoetViewModel bound to one integer poet id.
 */
package air.com.arsnetworks.poems.utils.interfaces

import air.com.arsnetworks.poems.ui.home.menu.MenuPoetViewModel
import dagger.assisted.AssistedFactory

@AssistedFactory
interface MenuPoetViewModelFactory {
    fun create(poetId: Int): MenuPoetViewModel
}
