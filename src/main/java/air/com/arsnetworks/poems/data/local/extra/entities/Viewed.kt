package air.com.arsnetworks.poems.data.local.extra.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "viewed")
data class Viewed(val poemId: Int) {
    /**
     * Left null so Room assigns the key on insert; a poem can be marked viewed more than once.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
}
