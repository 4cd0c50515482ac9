package air.com.arsnetworks.poems.data.local.main.models

import air.com.arsnetworks.poems.data.local.main.entities.Verse

/**
 * One group of verse lines shown as one item; id is the id of its first verse.
 */
data class VerseModel(
    val id: Int,
    val items: MutableList<Verse>
)
