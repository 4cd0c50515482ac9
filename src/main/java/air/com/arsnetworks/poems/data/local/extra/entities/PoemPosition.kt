package air.com.arsnetworks.poems.data.local.extra.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The last list position in a category; catId is the key, so one position per category.
 */
@Entity(tableName = "poem_positions")
data class PoemPosition(@PrimaryKey val catId: Int, val position: Int)
