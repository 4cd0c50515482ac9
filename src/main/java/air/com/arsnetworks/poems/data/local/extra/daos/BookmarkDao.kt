/*
 * Declares the Room queries over the bookmarks table: one insert, two deletes keyed by verse or by
 * poem, and reads of single id columns. The Flow reads emit again when the table changes, while
 * getVerseBookmarked is a one-shot suspend read.
 */
package air.com.arsnetworks.poems.data.local.extra.daos

import air.com.arsnetworks.poems.data.local.extra.entities.Bookmark
import air.com.arsnetworks.poems.data.local.main.models.CatIds
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface BookmarkDao {
    @Insert
    suspend fun addBookmark(bookmark: Bookmark)

    @Query("DELETE FROM bookmarks WHERE verseId = :verseId")
    suspend fun removeBookmark(verseId: Int)

    /**
     * Removes every bookmark of the poem.
     */
    @Query("DELETE FROM bookmarks WHERE poemId = :poemId")
    suspend fun removeHeaderBookmark(poemId: Int)

    /**
     * One entry per bookmark row with no DISTINCT, so a poet bookmarked three times appears three
     * times.
     */
    @Query("SELECT poetId FROM bookmarks")
    fun getPoetBookmarked(): Flow<List<Int>>

    @Query("SELECT parentCatId FROM bookmarks")
    fun getParentCatBookmarked(): Flow<List<Int>>

    @Query("SELECT catId AS cat_id, parentCatId AS parent_cat_id FROM bookmarks")
    fun getCatBookmarked(): Flow<List<CatIds>>

    @Query("SELECT poemId FROM bookmarks")
    fun getPoemBookmarked(): Flow<List<Int>>

    @Query("SELECT verseId FROM bookmarks")
    suspend fun getVerseBookmarked(): List<Int>
}
