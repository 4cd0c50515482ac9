/*
 * Reads poets from the poet table, always in id order: bare ids through a one-time suspend call,
 * and, through flows that emit again when the rows change, poets with their categories, poets with
 * push set to 1, or a single poet.
 */
package air.com.arsnetworks.poems.data.local.main.daos

import air.com.arsnetworks.poems.data.local.main.entities.Poet
import air.com.arsnetworks.poems.data.local.main.entities.relations.PoetAndCats
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface PoetDao {
    @Query("SELECT id FROM poet ORDER BY id")
    suspend fun getPoetsIds(): List<Int>

    /**
     * Each poet with the names of the categories directly under its root category.
     */
    @Transaction
    @Query("SELECT * FROM poet ORDER BY id")
    fun getPoetsWithCats(): Flow<List<PoetAndCats>>

    /**
     * Only rows whose push column equals 1; a null push is left out.
     */
    @Query("SELECT * FROM poet WHERE push = 1 ORDER BY id")
    fun getNotificationPoets(): Flow<List<Poet>>

    @Query("SELECT * FROM poet WHERE id = :poetId")
    fun getPoet(poetId: Int): Flow<Poet>
}
