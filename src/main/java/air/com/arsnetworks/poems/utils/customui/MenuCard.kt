/*
 * A card view that inflates a title text, an icon and two optional side borders, then styles them
 * from the MenuCard XML attributes. All attributes are read once in init and copied into locals
 * before the typed array is recycled. Each private setter then pushes one value into the inflated
 * binding. Nothing can be changed after construction, because every setter is private.
 */
package air.com.arsnetworks.poems.utils.customui

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.databinding.LayoutMenuCardBinding
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat

class MenuCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    CardView(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this card before init runs, so the binding's views exist when the
     * setters below touch them.
     */
    private val binding: LayoutMenuCardBinding = LayoutMenuCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.MenuCard).apply {
            // getDimension returns pixels, and setTextSize applies the value as COMPLEX_UNIT_PX,
            // so the 42f default means 42 pixels, not 42 sp.
            val textSize = getDimension(R.styleable.MenuCard_mTextSize, 42f)
            val textColor = getColor(R.styleable.MenuCard_mTextColor, Color.parseColor("#284A58"))
            val textFontFamily = getResourceId(R.styleable.MenuCard_mTextFont, R.font.iransans_light)
            val icon = getResourceId(R.styleable.MenuCard_mIcon, R.drawable.ic_home)
            val title = getString(R.styleable.MenuCard_mTitle)
            // A default of -1 matches neither branch of showBorder, so both border views keep
            // whatever visibility the layout gives them.
            val border = getInt(R.styleable.MenuCard_mBoarder, -1)
            recycle()
            setIcon(icon)
            setTitle(title)
            setTextSize(textSize)
            setTextColor(textColor)
            setFont(textFontFamily)
            showBorder(border)
        }
    }

    private fun setTitle(title: String?) {
        binding.tvTitle.text = title
    }

    private fun setFont(textFontFamily: Int) {
        // In the layout editor preview the font is loaded directly from resources; at runtime
        // ResourcesCompat is used.
        if (!isInEditMode)
            binding.tvTitle.typeface = ResourcesCompat.getFont(context, textFontFamily)
        else
            binding.tvTitle.typeface = this.resources.getFont(textFontFamily)
    }

    private fun setTextColor(textColor: Int) {
        binding.tvTitle.setTextColor(textColor)
    }

    private fun setTextSize(textSize: Float) {
        binding.tvTitle.setTextSize(COMPLEX_UNIT_PX, textSize)
    }

    private fun showBorder(border: Int) {
        // 0 shows the left border and 1 the right one; any other value changes nothing and never
        // hides a border.
        when (border) {
            0 ->
                binding.ivLeftBoarder.visibility = View.VISIBLE

            1 ->
                binding.ivRightBoarder.visibility = View.VISIBLE

        }
    }

    private fun setIcon(icon: Int) {
        binding.ivIcon.setImageResource(icon)
    }
}
