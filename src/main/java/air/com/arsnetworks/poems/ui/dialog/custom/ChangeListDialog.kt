/*
 * Shows a titled message dialog with a "do not show" checkbox whose state goes straight to an
 * optional listener on every toggle; the message text is parsed as HTML, and the close icon only
 * dismisses.
 */
package air.com.arsnetworks.poems.ui.dialog.custom

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.databinding.DialogChangeListBinding
import air.com.arsnetworks.poems.utils.interfaces.CheckedChangeListener
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.core.text.HtmlCompat

class ChangeListDialog(
    context: Context,
    private val title: String,
    private val message: String,
    private val callback: CheckedChangeListener? = null
) : Dialog(context) {
    private lateinit var binding: DialogChangeListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogChangeListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        /** set data **/
        binding.tvTitle.text = title
        // Compact mode separates block-level HTML elements with single line breaks rather than
        // blank lines.
        binding.tvMessage.text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_COMPACT)

        // The listener fires on each change, not on dismissal, so the last value it received is
        // the checkbox's final state.
        binding.cbNotShow.setOnCheckedChangeListener { _, isChecked ->
            callback?.onCheckedChanged(isChecked)
        }

        /** click listeners **/
        binding.ivClose.setOnClickListener { dismiss() }

        window?.apply {
            // Height is fixed by a dimension resource rather than wrapping the content, while
            // width is 85 percent of the screen.
            setLayout(
                (context.resources.displayMetrics.widthPixels * 0.85).toInt(),
                context.resources.getDimension(R.dimen._350sdp).toInt()
            )
            attributes.windowAnimations = R.style.MessageDialogStyle
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
