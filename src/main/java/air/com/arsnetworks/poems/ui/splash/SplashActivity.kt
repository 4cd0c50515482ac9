/*
 * Runs the launch screen: when the logo animation ends, the first run waits for a favorites import
 * and later runs bump the ad counter, then the language is settled and MainActivity opens. Every
 * stored flag is read and written through SplashViewModel.
 */
package air.com.arsnetworks.poems.ui.splash

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.databinding.ActivitySplashBinding
import air.com.arsnetworks.poems.ui.MainActivity
import air.com.arsnetworks.poems.ui.base.BaseActivity
import air.com.arsnetworks.poems.ui.dialog.custom.ChangeLanguageDialog
import air.com.arsnetworks.poems.utils.interfaces.SelectedItemListener
import air.com.arsnetworks.poems.utils.isFreshInstall
import air.com.arsnetworks.poems.utils.navigateActivity
import android.content.Intent
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.lifecycle.asLiveData
import com.zeugmasolutions.localehelper.LocaleHelper
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    private lateinit var binding: ActivitySplashBinding
    private val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTheme(viewModel.isDarkTheme)
        initUI()
    }

    private fun initUI() {
        val animation: Animation =
            AnimationUtils.loadAnimation(this, R.anim.splash_animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            // Nothing touches the database or the language until the logo animation finishes.
            override fun onAnimationEnd(animation: Animation) {
                prepareDatabase()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        binding.ivLogo.startAnimation(animation)
    }

    private fun prepareDatabase() {
        if (viewModel.isFirstRun) {
            viewModel.importFavoritesFromOldVersion()
            // step is a StateFlow, so an import that finishes before this observer attaches still
            // delivers its true value; the initial false is ignored.
            viewModel.step.asLiveData().observe(this) {
                if (it) {
                    // Cleared only after the import completes, so a launch interrupted mid-import
                    // repeats it next time.
                    viewModel.isFirstRun = false
                    manageLanguage()
                }
            }
        } else {
            // The ad counter is bumped only on launches after the first.
            plusAdCounter()
            manageLanguage()
        }
    }

    private fun manageLanguage() {
        // When the language is already configured, the locale is left untouched. Otherwise a fresh
        // install asks the user, and any other install is fixed to "fa" and marked configured.
        if (viewModel.isConfigLanguage)
            navigateToMainPage()
        else
            if (isFreshInstall())
                selectLanguage() else {
                LocaleHelper.setLocale(this, Locale("fa"))
                viewModel.isConfigLanguage = true
                navigateToMainPage()
            }
    }

    private fun selectLanguage() {
        val dialog =
            ChangeLanguageDialog(this, object : SelectedItemListener {
                override fun onItemSelect(item: String) {
                    LocaleHelper.setLocale(this@SplashActivity, Locale(item))
                }
            })
        // Dismissal marks the language configured and navigates whether or not an item was picked,
        // because the locale changes only in onItemSelect.
        dialog.setOnDismissListener {
            viewModel.isConfigLanguage = true
            navigateToMainPage()
        }
        dialog.show()
    }

    private fun navigateToMainPage() {
        navigateActivity(Intent(this, MainActivity::class.java))
        // Finishing removes the splash screen, so Back does not return to it.
        finish()
    }

    private fun plusAdCounter() {
        viewModel.plusAdCounter()
    }
}
