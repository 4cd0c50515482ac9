/*
 * Holds the letter picker state and the verses found for the selected letter, optionally limited
 * to one poet. On creation it builds the letter list from a string array with the first letter
 * selected and loads its verses. Selecting a letter moves the flag and starts a new query.
 */
package air.com.arsnetworks.poems.ui.crambo

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.AppRepository
import air.com.arsnetworks.poems.data.local.extra.models.BookmarkData
import air.com.arsnetworks.poems.data.local.main.models.VerseWithDetails
import air.com.arsnetworks.poems.ui.base.BaseViewModel
import air.com.arsnetworks.poems.utils.DataUtils
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

class CramboViewModel @AssistedInject constructor(
    val repo: AppRepository,
    val application: Application,
    @Assisted private val poetId: String?
) : BaseViewModel() {

    val verses = MutableLiveData<List<VerseWithDetails>>()
    val letters = MutableLiveData<List<BookmarkData<String>>>()
    private val letterList: List<BookmarkData<String>>

    init {
        letterList = application.resources.getStringArray(R.array.persian_letter)
            .map { data ->
                // the first letter starts out selected
                BookmarkData(data, data == "ا")
            }

        letters.value = letterList

        loadVerses("ا")

    }

    /**
     * The letter is encoded first so it matches the stored encoded text; a non-numeric poetId
     * makes toInt throw.
     */
    private fun loadVerses(letter: String) = viewModelScope.launch {
        val conditionLetter = DataUtils.encodeData(letter)
        verses.value = repo.getVerseByLetter(conditionLetter, poetId?.toInt())
    }


    fun updateLetterStatus(letter: String) {
        // map is used only to flip flags in place on the shared items, so exactly the chosen
        // letter ends up selected.
        letterList.map { item -> item.apply { isBookmark = item.data == letter } }
        // The same list is set again so observers rebind with the updated flags.
        letters.value = letterList
        loadVerses(letter)
    }

}
