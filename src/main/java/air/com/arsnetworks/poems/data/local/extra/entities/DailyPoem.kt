/*
 * Room entity storing one daily poem's poet, image, category, poem and two verses.
 */
package air.com.arsnetworks.poems.data.local.extra.entities

import air.com.arsnetworks.poems.utils.SolarDate
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "daily_poems")
data class DailyPoem(val poetId: Int?, val poet: String?, val image: String?, val cat: String?,
                     val poem: String?, val poemId: Int?, val firstVerse: String?, val secondVerse: String?) {

    @PrimaryKey(autoGenerate = true)
    var id: Int?=null
    /**
     * Defaults to the current solar date when the object is created.
     */
    var date: String? = SolarDate.getCurrentSolarDate()
}
