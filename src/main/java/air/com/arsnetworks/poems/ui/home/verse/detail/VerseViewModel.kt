/*
 * Loads one poem's verses in the background and groups them into bookmarkable verse blocks, which
 * it exposes together with the poem title. It also toggles bookmarks, fetches and caches the
 * poem's voice list, and passes settings through from the repository. The poem id arrives through
 * assisted injection, so each instance serves one poem.
 */
package air.com.arsnetworks.poems.ui.home.verse.detail

import air.com.arsnetworks.poems.data.AppRepository
import air.com.arsnetworks.poems.data.local.extra.models.BookmarkData
import air.com.arsnetworks.poems.data.local.main.models.VerseModel
import air.com.arsnetworks.poems.data.remote.models.PoemVoiceResponse.Person
import air.com.arsnetworks.poems.ui.base.BaseViewModel
import air.com.arsnetworks.poems.utils.DataUtils
import air.com.arsnetworks.poems.utils.SingleLiveEvent
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.skydoves.sandwich.suspendOnError
import com.skydoves.sandwich.suspendOnSuccess
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VerseViewModel @AssistedInject constructor(
    private val repo: AppRepository,
    @Assisted private val poemId: Int
) : BaseViewModel() {

    /**
     * Caches the voice list from the first accepted fetch; while it is empty, getPoemVoiceList
     * asks the repository again.
     */
    private var personList = emptyList<Person>()
    private var catId = -1

    /**
     * Receives the voice list on each getPoemVoiceList call that has one.
     */
    val voiceData = SingleLiveEvent<List<Person>>()

    /**
     * Runs when first observed, on the IO dispatcher, and emits one pair: the poem title (empty
     * when null) and the grouped verses. Each group's bookmark flag is read from the bookmark ids
     * fetched at that moment.
     */
    val verses =
        liveData<Pair<String, List<BookmarkData<VerseModel>>>>(Dispatchers.IO) {
            val poemAndVerses = repo.getPoemWithVerses(poemId)
            val bookmarksId = repo.getVerseBookmarks()
            poemAndVerses.poem.catId?.let { catId = it }
            // Holds the previous item's position so the -1 branch can tell whether the position
            // just changed; it is -2 before the first item and after a null position.
            var section = -2
            val versesData = mutableListOf<BookmarkData<VerseModel>>()
            // For positions 0, 1, -1, -1 this yields two groups: the first holds the verses at 0
            // and 1, and the second starts with the first -1 verse, onto which the second -1
            // verse's text is joined.
            poemAndVerses.verses.forEach { item ->
                val isNewSection = item.position != section
                section = item.position ?: -2
                // Items whose position is null or outside 0 to 4 and -1 match no branch and are
                // skipped, though they still update section.
                when (item.position) {
                    //creating a new group of verses
                    0,
                    2,
                    4 -> {
                        versesData.add(
                            BookmarkData(
                                VerseModel(item.id, mutableListOf(item)),
                                bookmarksId.contains(item.id)
                            )
                        )
                    }
                    //adding a verse to the last group
                    1,
                    3 -> {
                        // Expects a group to have been made earlier; last() throws on an empty
                        // list.
                        versesData.last().data.items.add(item)
                    }
                    -1 -> {
                        when {
                            //a changed position starts a new group
                            isNewSection -> {
                                versesData.add(
                                    BookmarkData(
                                        VerseModel(item.id, mutableListOf(item)),
                                        bookmarksId.contains(item.id)
                                    )
                                )
                            }
                            //otherwise the text is appended to the last verse of the last group
                            else -> {
                                val endLine = if (item.position == 4) "\n" else " "
                                val verse = versesData.last().data.items.last()
                                // Changes the stored verse in place, so the group carries the
                                // joined text with the separator passed through
                                // DataUtils.encodeData.
                                verse.text = verse.text + DataUtils.encodeData(" " + endLine) + item.text
                            }
                        }
                    }
                }
            }
            emit(Pair(poemAndVerses.poem.title ?: "", versesData))
        }

    fun isActiveShowBookmark() = repo.isActiveShowBookmark()

    /**
     * Chooses the action from the flag the item carries; the item's flag itself is not changed
     * here.
     */
    fun changeBookmark(item: BookmarkData<VerseModel>) = viewModelScope.launch {
        when (item.isBookmark) {
            true -> repo.removeBookmark(item.data.id)
            false -> repo.addBookmark(item.data.id)
        }
    }

    fun changeHeaderBookmark(item: BookmarkData<Int>) = viewModelScope.launch {
        when (item.isBookmark) {
            true -> repo.removeHeaderBookmark(item.data)
            false -> repo.addBookmark(item.data)
        }
    }

    /**
     * Serves the cached list when it has one. Otherwise it fetches, caches and posts only a
     * success response whose status reads "1", and leaves voiceData untouched on any other status
     * or on an error.
     */
    fun getPoemVoiceList() = viewModelScope.launch {
        if (personList.isNotEmpty()) {
            voiceData.value = personList
        } else {
            repo.getPoemVoiceList(poemId).suspendOnSuccess {
                if (data.status.toString() == "1") {
                    personList = data.data
                    voiceData.value = personList
                }
            }.suspendOnError {
            }
        }
    }

    suspend fun getPoemDetailTitles() = repo.getPoemDetailTitles(poemId)

    fun isDarkMode(): Boolean {
        return repo.isDarkTheme()
    }
}
