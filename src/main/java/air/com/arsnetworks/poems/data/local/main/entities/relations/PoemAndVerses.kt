/*
 * Bundles a Poem with its full Verse objects; the list may be empty.
 */
package air.com.arsnetworks.poems.data.local.main.entities.relations

import air.com.arsnetworks.poems.data.local.main.entities.Poem
import air.com.arsnetworks.poems.data.local.main.entities.Verse

data class PoemAndVerses(
    val poem: Poem,
    val verses: List<Verse>
)
