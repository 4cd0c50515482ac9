package air.com.arsnetworks.poems.data.local.extra.daos

import air.com.arsnetworks.poems.data.local.extra.entities.SortPoet
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface SortDao {
    /**
     * SortPoet has a fixed key, so this replaces the one stored sort.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPoet(sortPoet: SortPoet)

    /**
     * Emits null until a sort is stored.
     */
    @Query("SELECT * FROM sort_poets LIMIT 1")
    fun getPoetsSort(): Flow<SortPoet?>
}
