/*
 * Carries four nullable display names: poet, parent category, category and poem.
 */
package air.com.arsnetworks.poems.data.local.main.models

data class PoemDetailTitles(
    val poet: String?,
    val parentCategory: String?,
    val category: String?,
    val poem: String?
)
