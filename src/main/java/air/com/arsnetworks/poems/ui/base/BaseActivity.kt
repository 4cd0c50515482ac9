/*
 * Base activity built on a locale-aware activity; it switches the whole app between forced dark
 * and forced light night mode.
 */
package air.com.arsnetworks.poems.ui.base

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import com.zeugmasolutions.localehelper.LocaleAwareCompatActivity

open class BaseActivity : LocaleAwareCompatActivity() {

    /**
     * The context this activity was attached with; the locale helper's base context is a
     * configuration context that is its own outer context, and PrintManager prints only for an
     * activity.
     */
    private lateinit var attachedContext: Context

    override fun attachBaseContext(newBase: Context) {
        attachedContext = newBase
        super.attachBaseContext(newBase)
    }

    override fun getSystemService(name: String): Any? =
        if (name == Context.PRINT_SERVICE) attachedContext.getSystemService(name) else super.getSystemService(name)

    fun setTheme(darkTheme: Boolean) {
        // The default night mode applies app-wide, so every activity follows it, not just this
        // one.
        if (darkTheme) AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        else AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

}
