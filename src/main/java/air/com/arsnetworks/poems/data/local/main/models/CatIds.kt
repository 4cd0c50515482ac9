/*
 * Carries a cat_id and parent_cat_id pair; either may be null.
 */
package air.com.arsnetworks.poems.data.local.main.models

data class CatIds(
    val cat_id: Int?,
    val parent_cat_id: Int?
)
