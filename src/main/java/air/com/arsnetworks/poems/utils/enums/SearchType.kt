/*
 * Three search modes; no behaviour is attached to them here.
 */
package air.com.arsnetworks.poems.utils.enums

enum class SearchType{
    START,
    PART ,
    ALL
}
