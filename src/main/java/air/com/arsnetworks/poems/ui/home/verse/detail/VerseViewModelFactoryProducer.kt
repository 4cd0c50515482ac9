/*
 * A function object used as a factory producer. Each invoke builds a new
 * VerseViewModelSavedStateFactory from the fragment, its arguments at that moment, and the verse
 * fragment.
 */
package air.com.arsnetworks.poems.ui.home.verse.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class VerseViewModelFactoryProducer constructor(
    private val fragment: Fragment,
    private val verseFragment: VerseFragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return VerseViewModelSavedStateFactory(fragment, fragment.arguments, verseFragment)
    }
}
