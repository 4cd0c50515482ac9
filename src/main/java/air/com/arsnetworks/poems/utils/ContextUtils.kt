/*
 * Top-level and extension helpers that wrap common Android calls. They cover toasts, snackbars,
 * the clipboard, sharing text and opening URLs. They also start activities with a fade, show or
 * hide the soft keyboard, and look up colors, drawables and resource ids. The helpers hold no
 * shared state. The only links between them are that openUrl reports failure through toast,
 * navigateActivity calls clearStack, and the string-resource shareExternalText delegates to the
 * text overload.
 */
package air.com.arsnetworks.poems.utils

import air.com.arsnetworks.poems.R

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment

import com.google.android.material.snackbar.Snackbar

/******************************************************************************
 * Toast
 *******************************************************************************/

fun Context.toast(text: CharSequence, duration: Int = Toast.LENGTH_SHORT) = Toast.makeText(this, text, duration).show()

/**
 * Here text is a string resource id, which Toast.makeText resolves itself.
 */
fun Context.toast(text: Int, duration: Int = Toast.LENGTH_SHORT) = Toast.makeText(this, text, duration).show()


/******************************************************************************
 * Snackbar
 *******************************************************************************/
fun snackbar(view: View, text: CharSequence, duration: Int = Snackbar.LENGTH_LONG, action: Pair<String, (View) -> Unit>? = null): Snackbar {
    // Builds the snackbar and, when an action is given, labels it pair.first and forwards the
    // clicked view to pair.second. Returns the already-shown Snackbar so callers can dismiss or
    // change it.
    val snackbar = Snackbar.make(view, text, duration)
        action?.let { pair ->
            snackbar.setAction(pair.first) { pair.second(it) }
        }
        snackbar.show()
        return snackbar
    }

/**
 * Same flow as the CharSequence version, but the message and the action label are both string
 * resource ids.
 */
fun snackbar(view: View, textId: Int, duration: Int = Snackbar.LENGTH_LONG, action: Pair<Int, (View) -> Unit>? = null): Snackbar {
    val snackbar = Snackbar.make(view, textId, duration)
    action?.let { pair ->
        snackbar.setAction(pair.first) { pair.second(it) }
    }
    snackbar.show()
    return snackbar
}

/**
 * Right-to-left variant: it sets the iransans_medium font on the snackbar's text view and mirrors
 * the snackbar's layout before showing it.
 */
fun Context.snackbarRtl(view: View, text: CharSequence, duration: Int = Snackbar.LENGTH_LONG, action: Pair<String, (View) -> Unit>? = null): Snackbar {
    val snackbar = Snackbar.make(view, text, duration)
    val snackbarText = snackbar.view.findViewById(R.id.snackbar_text) as TextView
    snackbarText.typeface = ResourcesCompat.getFont(snackbar.context, R.font.iransans_medium)
    action?.let { pair ->
        snackbar.setAction(pair.first) { pair.second(it) }
    }
    ViewCompat.setLayoutDirection(snackbar.view, View.LAYOUT_DIRECTION_RTL)
    snackbar.show()

    return snackbar
}

/******************************************************************************
 * Clipboard, sharing and navigation
 *******************************************************************************/
/**
 * Simplify setting contents to clipboard.
 * It will use [ClipData.newPlainText].
 * This plain text will be pasted by users later.
 *
 * @param label user-visible label for the clip data
 * @param text the actual text in the clip
 * @param onCopy callback when text copy completed.
 */
fun Context.copyToClipboard(label: String, text: String, onCopy: (String) -> Unit = {}) {
    // The clip replaces whatever is on the primary clipboard, and onCopy then receives the same
    // text.
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    onCopy(text)
}

/**
 * Wraps an ACTION_SEND plain-text intent in a system chooser and adds EXTRA_SUBJECT only when
 * subject is non-null.
 */
fun Context.shareExternalText(text: String, subject: String? = null, dialogTitle: String = "") {
    val shareIntent = Intent().apply {
        action = Intent.ACTION_SEND
        type = "text/plain"
        subject?.let { putExtra(Intent.EXTRA_SUBJECT, it) }
        putExtra(Intent.EXTRA_TEXT, text)
    }

    startActivity(
        Intent.createChooser(
            shareIntent,
            dialogTitle
        )
    )
}

fun Context.shareExternalText(text: String, @StringRes stringId: Int) {
    // The resolved string is passed positionally as subject, so it becomes EXTRA_SUBJECT and
    // dialogTitle keeps its empty default.
    shareExternalText(text, getString(stringId))
}

fun Context.openUrl(url: String) {
    val webpage: Uri = Uri.parse(url)
    val intent = Intent(Intent.ACTION_VIEW, webpage)
    // When no installed app handles ACTION_VIEW for the URI, this throws
    // ActivityNotFoundException, which is turned into an error toast.
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        toast(R.string.a_problem_has_occurred)
        e.printStackTrace()
    }
}

fun Activity.navigateActivity(intent: Intent, clearStack: Boolean = false) {
    if (clearStack) {
        // clearStack adds its flags to the caller's own intent object.
        intent.clearStack()
    }
    startActivity(intent)
    // Called after startActivity so this launch uses a fade instead of the default transition.
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
}

/**
 * NEW_TASK together with CLEAR_TASK clears the target task so the started activity becomes its
 * root. apply returns the same intent for chaining.
 */
fun Intent.clearStack() = apply {
    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
}

/**
 * The started activity is dropped once the user leaves it and is kept out of the recents list.
 */
fun Intent.noHistory() = apply {
    addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
    addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
}

fun View.showKeyboardForView() {
    // Focus comes first because the keyboard is shown for the focused view. If the cast fails, imm
    // is null and nothing happens.
    this.requestFocus()
    val imm =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun Activity.hideSoftKeyboard() {
    // With no focused view there is no window token to hide the keyboard from, so nothing is done.
    if (currentFocus != null) {
        val inputMethodManager = getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }
}

/**
 * requireActivity throws IllegalStateException when the fragment is not attached.
 */
val Fragment.lifecycleActivity get() = requireActivity()

/**
 * Returns a color associated with a particular resource ID and styled for the
 * current theme.
 *
 * @param color The desired resource identifier, as generated by the aapt tool.
 * This integer encodes the package, type, and resource entry.
 * The value 0 is an invalid identifier.
 * @return A single color value in the form 0xAARRGGBB.
 */
fun Context.getColorCompat(@ColorRes color: Int): Int {
    return ContextCompat.getColor(this, color)
}

fun Context.getDrawableCompat(@DrawableRes drawable: Int): Drawable? {
    return ContextCompat.getDrawable(this, drawable)
}

/**
 * A null name returns -1 without a lookup. An unknown name returns 0 from getIdentifier. Callers
 * must treat both values as not found.
 */
fun Context.resIdByName(resIdName: String?, resType: String): Int {
    resIdName?.let {
        return resources.getIdentifier(it, resType, packageName)
    }
    return -1
}

/**
 * An update moves lastUpdateTime past firstInstallTime, so equal times mean the app has not been
 * updated since it was installed.
 */
fun Context.isFreshInstall(): Boolean {
    val packageInfo = packageManager.getPackageInfo(packageName, 0)
    return packageInfo.firstInstallTime == packageInfo.lastUpdateTime
}
