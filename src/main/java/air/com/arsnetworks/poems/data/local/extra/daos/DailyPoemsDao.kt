/*
 * Room access to the daily_poems table: a suspend insert of one DailyPoem and a Flow of all stored
 * rows that emits again when the table changes.
 */
package air.com.arsnetworks.poems.data.local.extra.daos

import air.com.arsnetworks.poems.data.local.extra.entities.DailyPoem
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface DailyPoemsDao {
    @Insert
    suspend fun insertDailyPoem(dailyPoem: DailyPoem)

    /**
     * Newest first.
     */
    @Query("SELECT * FROM daily_poems ORDER BY id DESC")
    fun getDailyPoems(): Flow<List<DailyPoem>>
}
