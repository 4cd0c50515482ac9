/*
 * Builds VerseViewModel through the fragment's assisted factory, taking the poem id from the
 * fragment's arguments; the key, class and SavedStateHandle passed in are not used.
 */
package air.com.arsnetworks.poems.ui.home.verse.detail

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class VerseViewModelSavedStateFactory constructor(
    owner: Fragment,
    defaultArgs: Bundle?,
    private val verseFragment: VerseFragment) :
    AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // requireArguments throws when the fragment has no arguments, and getInt yields 0 when
        // "poem_id" is absent.
        val poemId: Int = verseFragment.requireArguments().getInt("poem_id")
        return verseFragment.verseViewModelFactory.create(poemId) as T
    }
}
