/*
 * Generic single-method callback that receives one item of type T.
 */
package air.com.arsnetworks.poems.utils.interfaces

interface ItemClickListener<T> {
    fun onItemClick(data: T)
}
