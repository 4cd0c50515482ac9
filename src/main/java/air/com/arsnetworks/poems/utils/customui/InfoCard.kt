/*
 * CardView that inflates its layout into itself and fills the icon, title and info text from the
 * InfoCard XML attributes, with setters so code can change them later. The icon defaults to
 * ic_home when mIcon is absent, and a missing title or info leaves that text null.
 */
package air.com.arsnetworks.poems.utils.customui

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.databinding.LayoutInfoCardBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView

class InfoCard @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attributeSet, defStyleAttr) {

    /**
     * Declared above init, so inflation runs first and the setters called in init find the views
     * ready.
     */
    private val binding: LayoutInfoCardBinding = LayoutInfoCardBinding
        .inflate(LayoutInflater.from(context), this, true)

    init {
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.InfoCard)
        val icon = array.getResourceId(R.styleable.InfoCard_mIcon, R.drawable.ic_home)
        val title = array.getString(R.styleable.InfoCard_mTitle)
        val info = array.getString(R.styleable.InfoCard_mInfo)
        // The TypedArray is recycled right after its values are copied out, and nothing reads it
        // afterwards.
        array.recycle()

        setIcon(icon)
        setTitle(title)
        setInfo(info)
    }

    fun setTitle(title: String?) {
        binding.tvTitle.text = title
    }

    fun setInfo(info: String?) {
        binding.tvInfo.text = info
    }

    fun setIcon(icon: Int) {
        binding.ivIcon.setImageResource(icon)
    }
}
