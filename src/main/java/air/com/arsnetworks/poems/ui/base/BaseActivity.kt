/*
 * Base activity built on a locale-aware activity; it switches the whole app between forced dark
 * and forced light night mode.
 */
package air.com.arsnetworks.poems.ui.base

import androidx.appcompat.app.AppCompatDelegate
import com.zeugmasolutions.localehelper.LocaleAwareCompatActivity

open class BaseActivity : LocaleAwareCompatActivity() {

    fun setTheme(darkTheme: Boolean) {
        // The default night mode applies app-wide, so every activity follows it, not just this
        // one.
        if (darkTheme) AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        else AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

}
