package air.com.arsnetworks.poems.data.local.extra

import androidx.room.TypeConverter

/**
 * Stores a list of ids as one comma-separated text column.
 */
class Converters {
    @TypeConverter
    fun fromIds(ids: List<Int>): String = ids.joinToString(",")

    @TypeConverter
    fun toIds(text: String): List<Int> = if (text.isEmpty()) emptyList() else text.split(",").map { it.toInt() }
}
