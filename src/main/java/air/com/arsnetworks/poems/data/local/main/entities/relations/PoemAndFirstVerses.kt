/*
 * Holds a Poem together with a list of plain verse strings.
 */
package air.com.arsnetworks.poems.data.local.main.entities.relations

import air.com.arsnetworks.poems.data.local.main.entities.Poem

data class PoemAndFirstVerses(
    val poem: Poem,
    val verses: List<String>
)
