/*
 * Pairs a poem's id with a title and a text, both of which may be null.
 */
package air.com.arsnetworks.poems.data.local.main.models

data class PoemAndFirstVerse(
    val id: Int,
    val title: String?,
    val text: String?
)
