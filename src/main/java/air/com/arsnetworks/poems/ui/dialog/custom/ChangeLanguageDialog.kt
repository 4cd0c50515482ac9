/*
 * Shows a language picker dialog whose two options report a language code to an optional listener
 * and then close it; the close icon dismisses without reporting anything.
 */
package air.com.arsnetworks.poems.ui.dialog.custom

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.databinding.DialogChangeLanguageBinding
import air.com.arsnetworks.poems.utils.interfaces.SelectedItemListener
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup

class ChangeLanguageDialog(
    context: Context,
    private val callback: SelectedItemListener? = null
) : Dialog(context) {
    /**
     * Assigned in onCreate, so the views can be used only after the dialog has been created.
     */
    private lateinit var binding: DialogChangeLanguageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogChangeLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        /** click listeners **/
        binding.apply {
            ivClose.setOnClickListener { dismiss() }
            // With a null callback, picking a language only dismisses the dialog.
            tvEn.setOnClickListener { changeLanguage("en") }
            tvFa.setOnClickListener { changeLanguage("fa") }
        }

        window?.apply {
            // Width is 85 percent of the screen width, e.g. 1080 px gives 918 px, while height
            // wraps the content.
            setLayout(
                (context.resources.displayMetrics.widthPixels * 0.85).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            attributes.windowAnimations = R.style.MessageDialogStyle
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private fun changeLanguage(lang: String) {
        callback?.onItemSelect(lang)
        dismiss()
    }
}
