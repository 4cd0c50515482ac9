/*
 * Room entity for table poem, whose rows each hold a title and a cat_id; both may be null, only id
 * is required.
 */
package air.com.arsnetworks.poems.data.local.main.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The named index IND_POEMS_CATID on cat_id serves queries that select poems by cat_id.
 */
@Entity(
    tableName = "poem",
    indices = [Index(value = ["cat_id"], name = "IND_POEMS_CATID")]
)
data class Poem(
                @PrimaryKey val id: Int,
                @ColumnInfo(name = "cat_id") val catId: Int?,
                val title: String?)
