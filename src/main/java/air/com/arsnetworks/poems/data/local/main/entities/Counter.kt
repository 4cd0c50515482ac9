package air.com.arsnetworks.poems.data.local.main.entities

/**
 * The number of items (sub-categories and poems) under the category catId.
 */
data class Counter(
    val id: Int,
    val catId: Int,
    val counting: Int
)
