package air.com.arsnetworks.poems.data.local.extra.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * poemId is the primary key, so each poem has at most one note.
 */
@Entity(tableName = "notes")
data class Note(@PrimaryKey val poemId: Int,
                val poetId: Int?, val poet: String?, val image: String?,
                val poem: String?, var note: String)
