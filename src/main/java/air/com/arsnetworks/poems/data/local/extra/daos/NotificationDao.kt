/*
 * Declares the Room queries for notification_poets, which holds only poet ids: adding one with
 * replace-on-conflict, deleting one, and reading all selected ids either as a Flow that updates on
 * change or once as a list.
 */
package air.com.arsnetworks.poems.data.local.extra.daos

import air.com.arsnetworks.poems.data.local.extra.entities.NotificationPoet
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface NotificationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPoet(notificationPoet: NotificationPoet)

    @Query("DELETE FROM notification_poets WHERE poetId = :poetId")
    suspend fun removePoet(poetId: Int)

    @Query("SELECT poetId FROM notification_poets")
    fun getSelectedPoets(): Flow<List<Int>>

    @Query("SELECT poetId FROM notification_poets")
    suspend fun getSelectedPoetsList(): List<Int>
}
