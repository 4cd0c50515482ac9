/*
 * Gives one entry point over four sources: a main content database, an extra database for the
 * user's own data, app preferences and a remote service. Poems, verses, categories and poets are
 * read from mainDB, while bookmarks, favorites, views, notes, daily poems, hidden poets, poet sort
 * order and notification choices are read from and written to extraDB. Calls without a poet id
 * first read the hidden poet ids from extraDB and pass them to the main query. Flow-returning
 * content queries are mapped to bookmark data, and the matching bookmark flows are exposed
 * separately.
 */
package air.com.arsnetworks.poems.data

import air.com.arsnetworks.poems.data.local.extra.ExtraLocalDatabase
import air.com.arsnetworks.poems.data.local.extra.entities.DailyPoem
import air.com.arsnetworks.poems.data.local.extra.entities.Note
import air.com.arsnetworks.poems.data.local.extra.entities.PoemPosition
import air.com.arsnetworks.poems.data.local.extra.entities.SortPoet
import air.com.arsnetworks.poems.data.local.main.MainLocalDatabase
import air.com.arsnetworks.poems.data.local.main.entities.Poet
import air.com.arsnetworks.poems.data.local.main.entities.relations.CatAndCount
import air.com.arsnetworks.poems.data.local.main.entities.relations.PoetAndCats
import air.com.arsnetworks.poems.data.local.main.models.PoemAndFirstVerse
import air.com.arsnetworks.poems.data.local.preference.AppPreference
import air.com.arsnetworks.poems.data.remote.RemoteRepo
import air.com.arsnetworks.poems.data.remote.models.ChangeList
import air.com.arsnetworks.poems.data.remote.models.PoemVoiceResponse
import air.com.arsnetworks.poems.utils.DataUtils
import air.com.arsnetworks.poems.utils.enums.SearchType

import com.skydoves.sandwich.ApiResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Built through constructor injection and keeps no mutable state of its own; every call goes
 * straight to one of the injected sources.
 */
class AppRepository @Inject constructor(
    private val mainDB: MainLocalDatabase,
    private val extraDB: ExtraLocalDatabase,
    private val appPreference: AppPreference,
    private val remoteRepo: RemoteRepo
) {

    /**
     * The result is Sandwich's ApiResponse, so callers branch on success or failure instead of
     * catching exceptions.
     */
    suspend fun getPoemVoiceList(poemId: Int): ApiResponse<PoemVoiceResponse> = remoteRepo.getPoemVoiceList(poemId)

    suspend fun getPoemWithVerses(poemId: Int) = mainDB.getPoemWithVerses(poemId)

    suspend fun getPoemWithDetails(poemId: Int) = mainDB.getPoemWithDetails(poemId)

    suspend fun getVerseBookmarks() = extraDB.getVerseBookmarks()

    suspend fun getCategories(catId: Int) = mainDB.getCategories(catId)

    suspend fun hasSubCategory(catId: Int) =
        mainDB.hasSubCategory(catId)

    suspend fun removeBookmark(verseId: Int) = extraDB.removeBookmark(verseId)

    suspend fun removeHeaderBookmark(poemId: Int) = extraDB.removeHeaderBookmark(poemId)

    // Add verse bookmark to bookmark list
    suspend fun addBookmark(verseId: Int) {
        // The bookmark record is built from the main database by verse id; if that lookup gives
        // null, nothing is written to extraDB.
        val bookmark = mainDB.getBookmark(verseId)
        bookmark?.let { extraDB.addBookmark(it) }
    }

    /**
     * A null daily poem skips the write and the call returns null.
     */
    suspend fun saveDailyPoem(dailyPoem: DailyPoem?) = dailyPoem?.let { extraDB.saveDailyPoem(it) }

    /**
     * The hidden poet ids are read on every call and passed along with the optional poet list.
     */
    suspend fun createDailyPoem(poetsIds: List<Int>? = null) = mainDB.createDailyPoem(poetsIds, getHidePoetsIds())

    suspend fun addToFavorite(poemId: Int) {
        // Takes a snapshot of the poem's details from the main database and stores that in
        // extraDB, not just the id.
        val poem = getPoemWithDetails(poemId)
        extraDB.addFavorite(poem)
    }

    suspend fun removeFavorite(poemId: Int) = extraDB.removeFavorite(poemId)

    suspend fun addToViewed(poemId: Int) = extraDB.addToViewed(poemId)

    suspend fun removeViewed(poemId: Int) = extraDB.removeViewed(poemId)

    suspend fun createNote(poemId: Int, note: String) {
        val poem = getPoemWithDetails(poemId)
        // Argument order is poem id, poet id, poet name, image, poem title, then the user's text;
        // the poem fields come from the detail lookup above.
        val newNote =
            Note(poemId, poem.poetId, poem.poet, poem.image, poem.poem, note)
        extraDB.addNote(newNote)
    }

    suspend fun addNote(note: Note) = extraDB.addNote(note)

    suspend fun getNote(poemId: Int) = extraDB.getNote(poemId)

    suspend fun isFavorite(poemId: Int) = extraDB.isFavorite(poemId)

    fun isFavoriteLive(poemId: Int) = extraDB.isFavoriteLive(poemId)

    suspend fun isViewed(poemId: Int) = extraDB.isViewed(poemId)

    fun isViewedLive(poemId: Int) = extraDB.isViewedLive(poemId)

    /**
     * With a poet id only that poet is queried; without one the hidden poet ids are fetched first
     * and passed to the other mainDB overload.
     */
    suspend fun getVerseByLetter(letter: String, poetId: Int? = null) =
        if (poetId != null)
            mainDB.getVerseByLetter(letter, poetId)
        else
            mainDB.getVerseByLetter(letter, getHidePoetsIds())

    suspend fun savePoemPosition(poemPosition: PoemPosition) = extraDB.savePoemPosition(poemPosition)

    suspend fun getPoemPosition(catId: Int) =
        extraDB.getPoemPosition(catId)

    /**
     * Same branching as getVerseByLetter, with the search type passed through unchanged.
     */
    suspend fun searchVerses(word: String, poetId: Int? = null, type: SearchType) =
        if (poetId != null)
            mainDB.searchVerses(word, poetId, type)
        else
            mainDB.searchVerses(word, getHidePoetsIds(), type)

    /**
     * Same branching as searchVerses, but over poems.
     */
    suspend fun searchPoems(word: String, poetId: Int? = null, type: SearchType) =
        if (poetId != null)
            mainDB.searchPoems(word, poetId, type)
        else
            mainDB.searchPoems(word, getHidePoetsIds(), type)

    suspend fun takeOmen() = mainDB.takeOmen()

    suspend fun hidePoet(poet: Poet) = extraDB.hidePoet(poet)

    suspend fun restorePoet(poetId: Int) = extraDB.restorePoet(poetId)

    suspend fun initPoetsSort(src: Int, dest: Int) {
        // Starts from the main database's poet id order, so any sort saved earlier in extraDB is
        // replaced, not adjusted.
        val sortList = mainDB.getPoetsIds().toMutableList()
        // dest's index is taken before src is removed. With [1,2,3,4], src 4 and dest 2, the
        // position is 1 and the result is [1,4,2,3]. With src 1 and dest 3, the position is 2 and
        // the result is [2,3,1,4]. If dest is not in the list, indexOf gives -1 and add throws
        // IndexOutOfBoundsException.
        val position = sortList.indexOf(element = dest)
        sortList.remove(element = src)
        sortList.add(index = position, element = src)
        val sort = SortPoet(ids = sortList)
        extraDB.changeSort(sort)
    }

    /**
     * Saves the given order exactly as passed, with no check against the main database's ids.
     */
    suspend fun changeSort(ids: List<Int>) {
        val sort = SortPoet(ids = ids)
        extraDB.changeSort(sort)
    }

    suspend fun getChangeList(): ApiResponse<ChangeList> = remoteRepo.getChangeList()

    suspend fun removeNotificationPoet(poetId: Int) = extraDB.removeNotificationPoet(poetId)

    suspend fun addNotificationPoet(poetId: Int) = extraDB.addNotificationPoet(poetId)

    suspend fun getHidePoetsIds() = extraDB.getHiddenPoetsIds()

    suspend fun getSelectedPoetsNotifyList() = extraDB.getSelectedPoetsNotifyList()

    suspend fun isExistPoem(poemId: Int, catId: Int) = mainDB.isExist(poemId, catId)

    suspend fun getPoemDetailTitles(poemId: Int) = mainDB.getPoemDetailTitles(poemId)

    suspend fun getPoemsIdList(poemId: Int) = mainDB.getPoemsIdList(poemId)

    /**
     * A cold flow, so each collection runs the lookup again. When no note is saved, a note is
     * built from the poem details, but it is not written to extraDB here; addNote persists it.
     */
    fun getOrCreateNote(poemId: Int): Flow<Note> = flow {
        val note = getNote(poemId) ?: DataUtils.mapToNote(getPoemWithDetails(poemId))
        emit(note)
    }

    // Get all bookmarks of each book(poet)
    fun getPoets() = mainDB.getPoets().map { mapPoetBookmarks(it) }

    fun getNotificationPoets() = mainDB.getNotificationPoets()

    /**
     * Maps each emitted category list the same way getPoets does.
     */
    fun getCategoriesWithOther(catId: Int) =
        mainDB.getCategoriesWithOther(catId)
            .map {
                mapCategoryBookmarks(it)
            }

    // Get all bookmarks of each book(cat)
    fun getPoemsWithTextVerses(catId: Int) =
        mainDB.getPoemsWithTextVerses(catId)
            .map {
                mapPoemBookmarks(it)
            }

    fun getPoet(poetId: Int) = mainDB.getPoet(poetId)

    // Every item starts without a bookmark; callers combine the bookmark flows to set the flags.
    private fun mapPoetBookmarks(poets: List<PoetAndCats>) = DataUtils.mapToBookmarkData(poets)

    /**
     * Uses a separate DataUtils.mapToBookmarkData overload for each content type.
     */
    private fun mapCategoryBookmarks(cats: List<CatAndCount>) = DataUtils.mapToBookmarkData(cats)

    private fun mapPoemBookmarks(poems: List<PoemAndFirstVerse>) = DataUtils.mapToBookmarkData(poems)

    /**
     * The bookmark flows come from extraDB, apart from the content flows above, so both must be
     * collected to know which items are bookmarked.
     */
    fun getPoetBookmarks() = extraDB.getPoetBookmarks()

    fun getCatBookmarks() = extraDB.getCatBookmarks()

    fun getParentCatBookmarked() = extraDB.getParentCatBookmarked()

    fun getPoemBookmarks() = extraDB.getPoemBookmarks()

    fun getViews() = extraDB.getViews()

    fun getDailyPoems() = extraDB.getDailyPoems()

    fun getFavorites(poetId: Int? = null) = extraDB.getFavorites(poetId)

    fun getNotes(poetId: Int? = null) = extraDB.getNotes(poetId)

    fun getHiddenPoets() = extraDB.getHiddenPoets()

    fun getPoetsSort() = extraDB.getPoetsSort()

    fun getSelectedPoetNotification() = extraDB.getSelectedPoetNotification()

    /** App Preferences **/
    fun isActiveDailyNotification() = appPreference.isActiveDailyNotification()

    fun changeDailyNotificationStatus(show: Boolean) =
        appPreference.changeDailyNotificationStatus(show)

    fun isFirstRun() = appPreference.isFirstRun()

    fun setFirstRun(firstRun: Boolean) = appPreference.setFirstRun(firstRun)

    fun resetAdCounter() = appPreference.resetAdCounter()

    fun plusAdCounter() = appPreference.plusAdCounter()

    fun getAdCounter() = appPreference.getAdCounter()

    /**
     * Returns true once the stored counter reaches the stored interval. For example, with an
     * interval of 5, a counter of 4 gives false and 5 gives true. The counter is not reset here;
     * resetAdCounter does that.
     */
    fun checkShowInterstitialAd() = getAdCounter() >= appPreference.getAdInterval()

    fun setAdInterval(interval: Int) = appPreference.setAdInterval(interval)

    fun isActiveShowBookmark() = appPreference.isActiveShowBookmark()

    /**
     * The change list id is kept in preferences so that getChangeList results can be compared with
     * the last one seen.
     */
    fun getLatestChangeListId() = appPreference.getLatestChangeListId()

    fun saveChangeListId(id: Int) = appPreference.saveChangeListId(id)

    fun isNotShowChangeList() = appPreference.isNotShowChangeList()

    fun changeNotShowChangeList(notShow: Boolean) = appPreference.changeNotShowChangeList(notShow)

    fun isConfigLanguage() = appPreference.isConfigLanguage()

    fun setConfigLanguage(isConfig: Boolean) = appPreference.setConfigLanguage(isConfig)

    fun isScreenOn() = appPreference.isScreenOn()

    fun setTheme(isDark: Boolean) = appPreference.setTheme(isDark)

    fun isDarkTheme() = appPreference.isDarkTheme()
}
