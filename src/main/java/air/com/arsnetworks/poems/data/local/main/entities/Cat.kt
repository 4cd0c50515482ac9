package air.com.arsnetworks.poems.data.local.main.entities

/**
 * Not a Room entity, so no table or primary key is declared here; every field but id may be null.
 */
data class Cat(val id: Int
               , val poetId: Int?
               , val text: String?
               , val parentId: Int?)
