/*
 * Forwards each call to a DAO of one injected ExtraDatabase, covering bookmarks, favorites, viewed
 * poems, notes, daily poems, reading positions, and hidden, sorted and notification poets. Some
 * methods build entities from bare ids or a Poet before inserting, turn count results into
 * booleans, or pick a filtered or unfiltered query by a nullable poet id. Writes and one-shot
 * reads suspend and need a coroutine; the other reads are plain functions returning the DAO's
 * result as is.
 */
package air.com.arsnetworks.poems.data.local.extra

import air.com.arsnetworks.poems.data.local.extra.entities.Bookmark
import air.com.arsnetworks.poems.data.local.extra.entities.DailyPoem
import air.com.arsnetworks.poems.data.local.extra.entities.FavoritePoem
import air.com.arsnetworks.poems.data.local.extra.entities.HidePoet
import air.com.arsnetworks.poems.data.local.extra.entities.Note
import air.com.arsnetworks.poems.data.local.extra.entities.NotificationPoet
import air.com.arsnetworks.poems.data.local.extra.entities.PoemPosition
import air.com.arsnetworks.poems.data.local.extra.entities.SortPoet
import air.com.arsnetworks.poems.data.local.extra.entities.Viewed
import air.com.arsnetworks.poems.data.local.main.entities.Poet

import javax.inject.Inject

class ExtraLocalDatabase @Inject constructor(private val db: ExtraDatabase) {

    //Insert ops
    suspend fun addBookmark(bookmark: Bookmark) = db.bookmarkDao().addBookmark(bookmark)
    suspend fun addFavorite(favoritePoem: FavoritePoem) = db.favoriteDao().insertFavorite(favoritePoem)
    suspend fun addToViewed(poemId: Int) = db.extraDao().addToViewed(Viewed(poemId))
    suspend fun addNote(note: Note) = db.noteDao().insertNote(note)
    suspend fun saveDailyPoem(dailyPoem: DailyPoem) = db.dailyPoemsDao().insertDailyPoem(dailyPoem)
    suspend fun savePoemPosition(poemPosition: PoemPosition) = db.extraDao().insertPoemPosition(poemPosition)
    /**
     * Copies id, name and poetName from the main-database Poet into a HidePoet row; a null name is
     * stored as an empty string via orEmpty.
     */
    suspend fun hidePoet(poet: Poet) = db.hideDao().insertPoet(HidePoet(poet.id, poet.name.orEmpty(), poet.poetName))
    suspend fun addNotificationPoet(poetId: Int) = db.notificationDao().insertPoet(NotificationPoet(poetId))

    //DELETE OPS
    suspend fun removeBookmark(verseId: Int) = db.bookmarkDao().removeBookmark(verseId)
    /**
     * Unlike removeBookmark, this is keyed by poem id rather than verse id.
     */
    suspend fun removeHeaderBookmark(poemId: Int) = db.bookmarkDao().removeHeaderBookmark(poemId)
    suspend fun removeFavorite(poemId: Int) = db.favoriteDao().removeFavorite(poemId)
    suspend fun removeViewed(poemId: Int) = db.extraDao().removeViewed(poemId)
    /**
     * Inverse of hidePoet: deletes the HidePoet row for this poet id.
     */
    suspend fun restorePoet(poetId: Int) = db.hideDao().removePoet(poetId)
    suspend fun removeNotificationPoet(poetId: Int) = db.notificationDao().removePoet(poetId)

    suspend fun changeSort(sortPoet: SortPoet) = db.sortDao().insertPoet(sortPoet)

    //Read ops
    //NON-SUSPENDED OPS
    fun getPoetBookmarks() = db.bookmarkDao().getPoetBookmarked()
    fun getParentCatBookmarked() = db.bookmarkDao().getParentCatBookmarked()
    fun getViews() = db.extraDao().getViews()
    fun getCatBookmarks() = db.bookmarkDao().getCatBookmarked()
    fun getPoemBookmarks() = db.bookmarkDao().getPoemBookmarked()
    fun getDailyPoems() = db.dailyPoemsDao().getDailyPoems()
    fun getHiddenPoets() = db.hideDao().getHidePoets()
    fun getPoetsSort() = db.sortDao().getPoetsSort()
    fun getSelectedPoetNotification() = db.notificationDao().getSelectedPoets()


    /**
     * A null poetId selects the unfiltered getNotes overload; any non-null id, zero included,
     * filters by that poet.
     */
    fun getNotes(poetId: Int?) = poetId?.let {
        db.noteDao().getNotes(poetId)
    } ?: run {
        db.noteDao().getNotes()
    }

    /**
     * Same null check as getNotes: null reads all favorites, otherwise only the given poet's.
     */
    fun getFavorites(poetId: Int?) = poetId?.let {
        db.favoriteDao().getFavorites(poetId)
    } ?: run {
        db.favoriteDao().getFavorites()
    }


    //SUSPENDED OPS
    suspend fun getVerseBookmarks() = db.bookmarkDao().getVerseBookmarked()

    suspend fun getHiddenPoetsIds() = db.hideDao().getHidePoetsIds()

    /**
     * Turns the DAO's numeric result into a Boolean: 0 gives false, 1 or more gives true.
     */
    suspend fun isFavorite(poemId: Int) =
        db.favoriteDao().isFavorite(poemId) > 0

    /**
     * Neither suspending nor converted to Boolean, unlike isFavorite.
     */
    fun isFavoriteLive(poemId: Int) = db.favoriteDao().isFavoriteLive(poemId);

    /**
     * Same greater-than-zero rule as isFavorite, applied to the viewed table.
     */
    suspend fun isViewed(poemId: Int) = db.extraDao().isViewed(poemId) > 0

    fun isViewedLive(poemId: Int) = db.extraDao().isViewedLive(poemId);

    suspend fun getSelectedPoetsNotifyList() = db.notificationDao().getSelectedPoetsList();

    suspend fun getNote(poemId: Int) = db.noteDao().getNote(poemId)

    /**
     * Keyed by category id, not poem id; the nullable return leaves callers to handle a missing
     * position.
     */
    suspend fun getPoemPosition(catId: Int): Int? = db.extraDao().getPoemPosition(catId)

}
