/*
 * Preference row that expands a hidden list of fonts and stores the chosen font's resource id as
 * an Int under this preference's key. On bind it restores the saved font onto the summary preview
 * and toggles the list, along with an arrow animation, when the row is tapped. Each font option
 * applies that font to the preview and saves it. preview is assigned in onBindViewHolder, so
 * changeFont and saveValue depend on a bind having happened first.
 */
package air.com.arsnetworks.poems.utils.customui

import air.com.arsnetworks.poems.R
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import androidx.preference.PreferenceViewHolder
import android.content.SharedPreferences

class DropDownListPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : Preference(context, attrs, defStyleAttr) {

    /**
     * Reassigned on every bind. Reading it before the first bind throws, because it is lateinit.
     */
    private lateinit var preview: TextView
    private val pref: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    init {
        widgetLayoutResource = R.layout.preference_list_layout
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        val view = holder.itemView
        val fontLayout = view.findViewById<View>(R.id.font_holder)
        val arrowView = view.findViewById<View>(R.id.iv_arrow)
        preview = view.findViewById(android.R.id.summary)

        // -1 means no font has been saved, so the preview keeps the font from the layout.
        val font = pref.getInt(key, -1)
        if (font != -1) changeFont(font)

        view.findViewById<View>(R.id.main_layout).setOnClickListener {
            val visibility: Int
            // isShown is true only when the list and all of its ancestors are visible.
            if (fontLayout.isShown) {
                arrowView.animation = AnimationUtils.loadAnimation(view.context, R.anim.rotate_up)
                visibility = View.GONE
            } else {
                arrowView.animation = AnimationUtils.loadAnimation(view.context, R.anim.rotate_down)
                visibility = View.VISIBLE
            }
            fontLayout.visibility = visibility
        }
        view.findViewById<View>(R.id.tv_nastaliq).setOnClickListener {
            saveValue(R.font.nastaligh)
        }
        view.findViewById<View>(R.id.tv_rahovaran).setOnClickListener {
            saveValue(R.font.rahovaran)
        }
        view.findViewById<View>(R.id.tv_mitra).setOnClickListener {
            saveValue(R.font.mitra)
        }
        view.findViewById<View>(R.id.tv_iransans).setOnClickListener {
            saveValue(R.font.iransans_light)
        }
        view.findViewById<View>(R.id.tv_iransans_medium).setOnClickListener {
            saveValue(R.font.iransans_medium)
        }
    }

    private fun saveValue(font: Int) {
        changeFont(font)
        // The preview is updated before the id is persisted, and getInt under the same key reads
        // it back on the next bind.
        pref.edit().putInt(key, font).apply()
    }

    private fun changeFont(font: Int) {
        val typeface = ResourcesCompat.getFont(context, font)
        preview.typeface = typeface
    }
}
