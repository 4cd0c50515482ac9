/*
 * Pairs one Cat with a Counter so both travel together as a single value.
 */
package air.com.arsnetworks.poems.data.local.main.entities.relations

import air.com.arsnetworks.poems.data.local.main.entities.Cat
import air.com.arsnetworks.poems.data.local.main.entities.Counter

data class CatAndCount(
    val cat: Cat,
    val count: Counter
)
