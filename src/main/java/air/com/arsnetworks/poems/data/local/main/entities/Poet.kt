/*
 * Room entity for table poet, mapping snake_case columns such as poet_name and death_location to
 * camelCase properties; every column except the primary key id may be null.
 */
package air.com.arsnetworks.poems.data.local.main.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The named index IND_POETS_CATID on cat_id serves queries that find poets by cat_id, and the
 * explicit name fixes it in the schema.
 */
@Entity(
    tableName = "poet",
    indices = [Index(value = ["cat_id"], name = "IND_POETS_CATID")]
)
/**
 * push and active are nullable Int columns, so Room reads SQL NULL as null rather than 0.
 */
data class Poet(@PrimaryKey val id: Int
                , val name: String?
                , val push: Int?
                , val active: Int?
                , @ColumnInfo(name = "cat_id") val catId: Int?
                , @ColumnInfo(name = "poet_name") val poetName: String?
                , val birth: String?
                , @ColumnInfo(name = "birth_location") val birthLocation: String?
                , val death: String?
                , @ColumnInfo(name = "death_location") val deathLocation: String?
                , val bio: String?
                , val url: String?)
