package air.com.arsnetworks.poems.data.local.main.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "omen"
)
/**
 * Room assigns the id on insert when it is zero, so new rows pass 0.
 */
data class Omen(@PrimaryKey(autoGenerate = true) val id: Int
                , val text: String?
                , val position: Int?
                , val grp: Int?
)
