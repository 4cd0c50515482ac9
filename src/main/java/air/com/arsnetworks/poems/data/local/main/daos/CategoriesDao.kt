/*
 * Reads the category tree one level at a time. Each query selects the direct children of a parent
 * id, returning them as rows, as a count, or as rows with a combined count of what sits under each
 * child. All three are suspend functions, so callers need a coroutine.
 */
package air.com.arsnetworks.poems.data.local.main.daos

import air.com.arsnetworks.poems.data.local.main.entities.Cat
import air.com.arsnetworks.poems.data.local.main.entities.relations.CatAndCount
import androidx.room.Dao
import androidx.room.Query

@Dao
interface CategoriesDao {
    @Query("SELECT * FROM cat WHERE parent_id = :catId ORDER BY id")
    suspend fun getCategories(catId: Int): List<Cat>

    /**
     * Counts only direct children, not deeper levels.
     */
    @Query("SELECT COUNT(*) FROM cat WHERE parent_id = :catId")
    suspend fun getSubCategoriesCount(catId: Int): Int

    /**
     * The child categories of catId, each with the number of its sub-categories and poems.
     */
    @Query("SELECT cat.*, (SELECT COUNT(*) FROM cat AS sub WHERE sub.parent_id = cat.id) + (SELECT COUNT(*) FROM poem WHERE poem.cat_id = cat.id) AS counting FROM cat WHERE cat.parent_id = :catId ORDER BY cat.id")
    suspend fun getCatsWithCount(catId: Int): List<CatAndCount>
}
