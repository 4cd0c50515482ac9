package air.com.arsnetworks.poems.data.local.extra.models

import java.io.Serializable

/**
 * Decoded daily poem passed to the details screen as a navigation argument.
 */
data class DailyPoemDetails(
    val poet: String,
    val image: String?,
    val cat: String,
    val poem: String,
    val poemId: Int?,
    val verses: String,
    val date: String?
) : Serializable
