/*
 * ImageView implementing Checkable. Each click toggles the checked state, and while checked it
 * adds android's state_checked to its drawable state so selector drawables can react. A single
 * registered listener is told of every real change.
 */
package air.com.arsnetworks.poems.utils.customui

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView

class CheckableImageView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    AppCompatImageView(context, attributeSet), Checkable {

    companion object {
        private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
    }

    private var mChecked = false
    private var callback: CheckListener? = null

    init {
        setOnClickListener { toggle() }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asks for one extra state slot so that state_checked can be merged into the array.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        return drawableState
    }

    override fun toggle() {
        isChecked = !mChecked
    }

    override fun isChecked(): Boolean {
        return mChecked
    }

    override fun setChecked(checked: Boolean) {
        // Setting the same value does nothing: no drawable refresh and no callback.
        if (mChecked != checked) {
            mChecked = checked
            refreshDrawableState()
            callback?.onChangedChecked(mChecked)
        }
    }

    fun addCheckListener(checkListener: CheckListener?) {
        // A null argument keeps the existing listener, and a non-null one replaces it, so only one
        // listener is ever held.
        checkListener?.let {
            callback = it
        }
    }

    fun interface CheckListener {
        fun onChangedChecked(isChecked: Boolean)
    }
}
