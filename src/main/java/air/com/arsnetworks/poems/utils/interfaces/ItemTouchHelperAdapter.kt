package air.com.arsnetworks.poems.utils.interfaces

/**
 * Drag and swipe events of ItemTouchHelperCallback: onMoveItem per step of a drag, onMovedItem
 * once on release, onRemoveItem on a swipe.
 */
interface ItemTouchHelperAdapter {
    fun onMoveItem(from: Int, to: Int)
    fun onMovedItem(from: Int, to: Int)
    fun onRemoveItem(from: Int)
}
