/*
 * A vertical LinearLayout that renders a list of Verse rows, one TextView per verse. It takes its
 * colour, size and font from XML attributes, and saved preferences then override the font and
 * size. setItems rebuilds every child from the current settings. So changeSelectable and
 * setHighlightWord only take effect on the next setItems call.
 */
package air.com.arsnetworks.poems.utils.customui

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.local.main.entities.Verse
import air.com.arsnetworks.poems.utils.DataUtils
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.preference.PreferenceManager

class VerseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Stored in sp units, since each TextView applies it with COMPLEX_UNIT_SP.
     */
    private var textSize: Float = 14f
    private var textFontFamily: Int = R.font.iransans_light
    var textColor: Int = Color.WHITE
    private var selectable = true
    /**
     * An empty string means no highlighting; processText checks for this.
     */
    private var highlightText = ""

    init {
        orientation = LinearLayout.VERTICAL

        // Theme colour used as the fallback when the XML sets no mTextColor.
        textColor = ResourcesCompat.getColor(this.resources, R.color.colorText, null)

        context.obtainStyledAttributes(attrs, R.styleable.VerseView).apply {
            textColor=getColor(R.styleable.VerseView_mTextColor, textColor)
            // getDimension yields pixels, so the value is converted back to sp. The default is 14
            // sp turned into pixels and back again, which gives about 14 sp.
            textSize =
                    DataUtils.pxToSp(context, getDimension(R.styleable.VerseView_mTextSize, DataUtils.spToPx(context, 14f)))
            textFontFamily = getResourceId(R.styleable.VerseView_mTextFont, R.font.iransans_light)
            recycle()
            // Called after the attributes are read, so a stored "font" or "font_size" preference
            // (anything but -1) overrides the XML values.
            initFont()
            initSize()
        }

        // The editor preview shows two sample verses with fixed padding, because preferences and
        // decoding are not used there.
        if (isInEditMode) {
            setPadding(40, 20, 40, 20)
            setItems(listOf(Verse(1, 1, 1, 0, "گر خدا داری ز غم آزاد شو"), Verse(1, 1, 2, 1, "از خیال بیش و کم آزاد شو")))
        }
    }

    /**
     * this method used for set the list of data to the view for put it on the screen
     * */
    fun setItems(item: List<Verse>) {
        // Clearing first means each call replaces the previous rows instead of appending to them.
        removeAllViews()
        for (verse in item) {
            val t = TextView(context)
            if (isInEditMode)
                // Preview text is used as is; at runtime the text first passes through
                // DataUtils.decodeData.
                t.text = processText(verse.text ?: "")
            else
                t.text = processText(DataUtils.decodeData(verse.text))

            t.setTextColor(textColor)
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
            // The flag is read here, so changeSelectable must be called before setItems to affect
            // these rows.
            t.setTextIsSelectable(selectable)
            if (!isInEditMode)
                t.typeface = ResourcesCompat.getFont(context, textFontFamily)
            else
                t.typeface = this.resources.getFont(textFontFamily)

            // Position -1 or 0 aligns right, 1 aligns left, and any other value such as 2 is
            // centred.
            t.gravity = when (verse.position) {
                -1, 0 -> Gravity.RIGHT
                1 -> Gravity.LEFT
                else -> Gravity.CENTER
            }
            t.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            addView(t)
        }
    }

    /**
     * this method used for processing text before creating view because sometimes we need to highlighting text or ... in text
     * */
    private fun processText(verse: String): SpannableStringBuilder {
        return if (highlightText.isEmpty()) {
            SpannableStringBuilder(verse)
        } else {
            DataUtils.setHighlight(verse, highlightText)
        }
    }

    /**
     * this method used for determine that the texts in the view is selectable or not
     * */
    fun changeSelectable(selectable: Boolean) {
        // Only stores the flag; rows that already exist keep their old setting.
        this.selectable = selectable
    }

    /**
     * use this method for set word that user wanted to highlight in text
     * */
    fun setHighlightWord(word: String) {
        // Affects only rows built by later setItems calls; passing an empty string turns
        // highlighting off.
        highlightText = word
    }

    private fun initFont() {
        PreferenceManager.getDefaultSharedPreferences(context).getInt("font", -1).let {
            if (it != -1) {
                textFontFamily = it
            }
        }
    }

    private fun initSize() {
        PreferenceManager.getDefaultSharedPreferences(context).getFloat("font_size", -1f).let {
            if (it != -1f) {
                textSize = it
            }
        }
    }
}
