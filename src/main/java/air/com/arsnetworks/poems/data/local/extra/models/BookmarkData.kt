package air.com.arsnetworks.poems.data.local.extra.models

/**
 * Wraps an item with its bookmark and viewed flags; both flags can be changed in place.
 */
data class BookmarkData<T>(
    val data: T,
    var isBookmark: Boolean = false
) {
    var isViewed: Boolean = false
}
