/*
 * Room entity for favorites keyed by poemId, so each poem appears at most once.
 */
package air.com.arsnetworks.poems.data.local.extra.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "favorites")
data class FavoritePoem(@PrimaryKey
                        val poemId: Int,
                        val poetId: Int?, val poet: String?, val image: String?,
                        val poem: String?, val firstVerse: String?)
