/*
 * Room access to two tables: viewed, a set of poemId rows with an insert, a delete, a Flow of all
 * ids and two count reads; and poem_positions, where an insert replaces any clashing row.
 */
package air.com.arsnetworks.poems.data.local.extra.daos

import air.com.arsnetworks.poems.data.local.extra.entities.PoemPosition
import air.com.arsnetworks.poems.data.local.extra.entities.Viewed
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface ExtraDao {
    @Insert
    suspend fun addToViewed(viewed: Viewed)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPoemPosition(poemPosition: PoemPosition)

    @Query("DELETE FROM viewed WHERE poemId = :poemId")
    suspend fun removeViewed(poemId: Int)

    @Query("SELECT poemId FROM viewed")
    fun getViews(): Flow<List<Int>>

    /**
     * Returns a count, not a flag: 0 when the poem has no viewed rows, and more than 1 if it was
     * added several times.
     */
    @Query("SELECT COUNT(*) FROM viewed WHERE poemId = :poemId")
    suspend fun isViewed(poemId: Int): Int

    @Query("SELECT COUNT(*) FROM viewed WHERE poemId = :poemId")
    fun isViewedLive(poemId: Int): LiveData<Int>

    @Query("SELECT position FROM poem_positions WHERE catId = :catId")
    suspend fun getPoemPosition(catId: Int): Int?
}
