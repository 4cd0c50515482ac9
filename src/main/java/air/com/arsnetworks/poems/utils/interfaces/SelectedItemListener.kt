/*
 * Callback that receives the selected item as a plain string.
 */
package air.com.arsnetworks.poems.utils.interfaces

interface SelectedItemListener {
    fun onItemSelect(item: String)
}
