package air.com.arsnetworks.poems.data.local.extra.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The user's poet order as a list of poet ids; the fixed key keeps a single row.
 */
@Entity(tableName = "sort_poets")
data class SortPoet(val ids: List<Int>) {
    @PrimaryKey
    var id: Int = 0
    val sort get() = ids
}
