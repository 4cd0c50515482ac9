/*
 * Declares the Room queries for the hide_poets table: adding a poet with replace-on-conflict,
 * deleting by poet id, streaming every hidden poet as a Flow, and reading only their ids once as a
 * list.
 */
package air.com.arsnetworks.poems.data.local.extra.daos

import air.com.arsnetworks.poems.data.local.extra.entities.HidePoet
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface HideDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPoet(hidePoet: HidePoet)

    @Query("DELETE FROM hide_poets WHERE poetId = :poetId")
    suspend fun removePoet(poetId: Int)

    @Query("SELECT * FROM hide_poets")
    fun getHidePoets(): Flow<List<HidePoet>>

    @Query("SELECT poetId FROM hide_poets")
    suspend fun getHidePoetsIds(): List<Int>
}
