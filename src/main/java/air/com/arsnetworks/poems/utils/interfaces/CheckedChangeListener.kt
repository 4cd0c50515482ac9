/*
 * Single-method callback that receives a boolean checked state.
 */
package air.com.arsnetworks.poems.utils.interfaces

interface CheckedChangeListener {
    fun onCheckedChanged(isChecked: Boolean)
}
