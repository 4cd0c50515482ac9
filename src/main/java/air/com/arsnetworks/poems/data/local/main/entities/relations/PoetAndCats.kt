/*
 * Holds one Poet alongside a list of strings in cats.
 */
package air.com.arsnetworks.poems.data.local.main.entities.relations

import air.com.arsnetworks.poems.data.local.main.entities.Poet

data class PoetAndCats(
    val poet: Poet,
    val cats: List<String>
)
