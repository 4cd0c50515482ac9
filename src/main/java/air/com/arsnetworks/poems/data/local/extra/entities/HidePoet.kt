package air.com.arsnetworks.poems.data.local.extra.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A poet the user hid; poetId is the key, so a poet is hidden at most once.
 */
@Entity(tableName = "hide_poets")
data class HidePoet(@PrimaryKey val poetId: Int, val name: String, val image: String?)
