package air.com.arsnetworks.poems.data.local.main.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Table cat; every field but id may be null.
 */
@Entity(tableName = "cat")
data class Cat(@PrimaryKey val id: Int
               , @ColumnInfo(name = "poet_id") val poetId: Int?
               , val text: String?
               , @ColumnInfo(name = "parent_id") val parentId: Int?)
