/*
 * Flattens poet, title, image and verse text into one value.
 */
package air.com.arsnetworks.poems.data.local.main.models

/**
 * Only the first four arguments are required; positions and poemId stay mutable after
 * construction.
 */
data class VerseWithDetails(
    val poet: String?,
    val title: String?,
    val image: String?,
    val firstText: String?,
    val secondText: String? = null,
    var firstPosition: Int? = null,
    var secondPosition: Int? = null,
    var poemId: Int? = null
)
