package air.com.arsnetworks.poems.data.local.main.daos

import air.com.arsnetworks.poems.data.local.main.entities.Omen
import androidx.room.Dao
import androidx.room.Query

@Dao
interface OmenDao {
    /**
     * All rows of one omen group picked at random.
     */
    @Query("SELECT * FROM omen WHERE grp = (SELECT grp FROM omen ORDER BY RANDOM() LIMIT 1) ORDER BY id")
    suspend fun getOmen(): List<Omen>
}
