package air.com.arsnetworks.poems.data.local.extra.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "bookmarks")
data class Bookmark(
    val poetId: Int?,
    val catId: Int?,
    val parentCatId: Int?,
    val poemId: Int?,
    val verseId: Int?,
) {
    /**
     * Left null so Room assigns the key on insert; one poem or verse can therefore have several
     * bookmark rows.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
}
