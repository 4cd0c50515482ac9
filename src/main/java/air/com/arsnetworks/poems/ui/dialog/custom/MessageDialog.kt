/*
 * Shows a banner-style dialog anchored to the top, with a title, a message and an optional icon,
 * that closes itself eight seconds after each show; show starts a countdown timer and dismiss
 * cancels it, so the timer exists only while the dialog is visible.
 */
package air.com.arsnetworks.poems.ui.dialog.custom

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.databinding.DialogMessageBinding
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

class MessageDialog(
    context: Context,
    private val title: String,
    private val message: String,
    private val resImage: Int = -1
) : Dialog(context) {
    private lateinit var binding: DialogMessageBinding

    private val time: Long = 8000
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        /** set data **/
        binding.tvTitle.text = title
        binding.tvMessage.text = message
        if (resImage != -1) binding.ivIcon.setImageResource(resImage)
        else binding.ivIcon.visibility = View.GONE

        window?.apply {
            setGravity(Gravity.TOP)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            attributes.windowAnimations = R.style.MessageDialogStyle
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun show() {
        super.show()
        // Cancelling any earlier timer means a repeated show restarts the full eight seconds
        // instead of running two timers.
        countDownTimer?.cancel()
        countDownTimer = null

        countDownTimer = object : CountDownTimer(time, 1000) {
            // The one-second ticks are ignored, and only the end of the countdown matters.
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                dismiss()
            }
        }.start()
    }

    override fun dismiss() {
        super.dismiss()

        // Clearing the timer here stops a pending auto-dismiss after a manual close; when called
        // from onFinish it cancels an already finished timer.
        countDownTimer?.cancel()
        countDownTimer = null
    }


}
