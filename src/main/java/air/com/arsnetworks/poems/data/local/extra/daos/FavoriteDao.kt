/*
 * Declares the Room queries for the favorites table: saving a poem with replace-on-conflict,
 * deleting by poem id, listing favourites for one poet or for all poets as a Flow, and counting
 * rows for a poem id either once or as LiveData.
 */
package air.com.arsnetworks.poems.data.local.extra.daos

import air.com.arsnetworks.poems.data.local.extra.entities.FavoritePoem
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface FavoriteDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFavorite(favoritePoem: FavoritePoem)

    @Query("DELETE FROM favorites WHERE poemId = :poemId")
    suspend fun removeFavorite(poemId: Int)

    @Query("SELECT * FROM favorites WHERE poetId = :poetId")
    fun getFavorites(poetId: Int): Flow<List<FavoritePoem>>

    @Query("SELECT * FROM favorites")
    fun getFavorites(): Flow<List<FavoritePoem>>

    /**
     * Returns a count, not a boolean, so zero means the poem is not saved.
     */
    @Query("SELECT COUNT(*) FROM favorites WHERE poemId = :poemId")
    suspend fun isFavorite(poemId: Int): Int

    @Query("SELECT COUNT(*) FROM favorites WHERE poemId = :poemId")
    fun isFavoriteLive(poemId: Int): LiveData<Int>
}
