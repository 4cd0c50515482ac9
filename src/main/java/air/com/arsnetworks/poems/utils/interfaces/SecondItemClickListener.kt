/*
 * Generic callback, separate from ItemClickListener, that receives one item of type T.
 */
package air.com.arsnetworks.poems.utils.interfaces

interface SecondItemClickListener<T> {
    fun onSecondItemClick(data: T)
}
