/*
 * Preference row whose plus and minus controls change the summary's text size by 1 sp and save it
 * under "font_size" in the default shared preferences. Each bind starts the summary at the stored
 * size, or 14 sp if none is stored. Each click reads the current size back from the TextView,
 * converting from pixels with DataUtils.pxToSp, so the saved value follows what is displayed.
 */
package air.com.arsnetworks.poems.utils.customui

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.utils.DataUtils
import android.content.Context
import android.content.SharedPreferences
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import androidx.preference.PreferenceViewHolder

class ChangeSizePreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : Preference(context, attrs, defStyleAttr) {

    private val pref: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    init {
        widgetLayoutResource = R.layout.preference_change_size_layout
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        val view = holder.itemView
        val summary = view.findViewById<TextView>(android.R.id.summary).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, pref.getFloat("font_size", 14f))
        }
        view.findViewById<View>(R.id.iv_plus).setOnClickListener {
            // If 14 sp is shown, it is read back as 14, and 15 is then set and saved. No upper or
            // lower limit is applied in either direction.
            val size = DataUtils.pxToSp(view.context, summary.textSize) + 1f
            summary.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
            saveValue(size)
        }
        view.findViewById<View>(R.id.iv_minus).setOnClickListener {
            val size = DataUtils.pxToSp(view.context, summary.textSize) - 1f
            summary.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
            saveValue(size)
        }
    }

    private fun saveValue(size: Float) {
        // apply() writes asynchronously, and the value is read again on the next bind.
        pref.edit().putFloat("font_size", size).apply()
    }
}
