/*
 * Hosts the app's navigation: a NavHostFragment drives a toolbar and a bottom bar, and fragments
 * call this activity's public helpers to hide or show them, change the title, or switch screen,
 * theme and locale. onCreate builds the nav graph and app bar config, wires them up, then reads
 * launch intents, starts the change-list dialog, initializes ads and fetches the ad interval.
 * MainViewModel holds the shared state: the ad counter and interval, the change-list flag and the
 * screen-on setting. The music menu item toggles BackgroundMusicService through one intent, which
 * onDestroy also uses to stop the service.
 */
package air.com.arsnetworks.poems.ui

import air.com.arsnetworks.poems.BuildConfig
import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.databinding.ActivityMainBinding
import air.com.arsnetworks.poems.services.daily.BackgroundMusicService
import air.com.arsnetworks.poems.ui.dialog.custom.ChangeListDialog
import air.com.arsnetworks.poems.utils.AppConfig
import air.com.arsnetworks.poems.utils.ViewUtils
import air.com.arsnetworks.poems.utils.getDrawableCompat
import air.com.arsnetworks.poems.utils.interfaces.CheckedChangeListener

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.parse.ParseConfig

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    // Lazy, since the fragments that super.onCreate restores already call the toolbar and bottom
    // bar helpers below.
    private val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }
    /**
     * Assigned in onCreate, so showSettings and the menu handlers work only after onCreate has
     * run.
     */
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Source of the screen-on, ad counter and interval, change-list and theme state this activity
     * reads and writes.
     */
    internal val viewModel: MainViewModel by viewModels()
    /**
     * Tracks only starts and stops made through the music menu item, and picks which icon that
     * item gets next.
     */
    var isMusicPlaying = false
    /**
     * Built once in onCreate and reused by the music toggle and by onDestroy.
     */
    private lateinit var musicIntent: Intent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_left)

        // The cast throws if the container holds a different fragment type.
        val navHost =
            supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment
        navController = navHost.navController
        // Any flavor other than "allpoems" swaps the graph before the app bar is set up, so the
        // setup uses the single-poet graph.
        if (BuildConfig.FLAVOR != "allpoems") { //single poet
            changeToSinglePoet(navHost)
        }
        // Mutable so the single-poet flavor can add its poet menu; on these destinations no up
        // arrow is shown.
        val topLevelDestinations = mutableSetOf(
            R.id.poets_dest,
            R.id.crambo_dest,
            R.id.favorite_dest,
            R.id.daily_poem_dest,
            R.id.notes_dest
        )
        if (BuildConfig.FLAVOR != "allpoems") { //single poet
            topLevelDestinations.add(R.id.menu_poet_dest)
        }
        // Null openable layout means no drawer, and the fallback returning false means navigating
        // up past the graph root does nothing more.
        appBarConfiguration =
            AppBarConfiguration.Builder(topLevelDestinations)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()
        setupActionBar(navController, appBarConfiguration)
        setupBottomNavMenu(navController)
        // Added after setupActionBarWithNavController registers its own listener, so this one runs
        // later and replaces the indicator it sets on non-top-level screens.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id !in topLevelDestinations) {
                binding.toolbar.setNavigationIcon(R.drawable.ic_round_arrow_back)
            }
            // Screens that called hideBottomNavigation get the bar back when the poet menu is
            // reached.
            if (destination.id == R.id.menu_poet_dest) {
                showBottomNavigation()
            }
        }
        // Applies the stored keep-screen-on setting every time the activity is created.
        configScreen(viewModel.isScreenOn())
        // Covers the launching intent, while onNewIntent covers later intents delivered to this
        // same instance.
        initActions(intent)
        musicIntent = Intent(this, BackgroundMusicService::class.java)

        initChangeListNewVersion()
        // MobileAds is initialized before the banner and interstitial requests below.
        initAdmob()

        showAdBanner()
        checkToShowInterstitialAd()
        getAdInterval()
    }

    private fun initChangeListNewVersion() {
        // Each emission opens a new dialog, so the view model decides when a change list is worth
        // showing.
        viewModel.getChangeList()
        viewModel.changeListDialog.observe(this) { changeList ->
            ChangeListDialog(
                this,
                changeList.title,
                changeList.body,
                object : CheckedChangeListener {
                    // A checked box means "don't show again", so the stored flag is inverted.
                    override fun onCheckedChanged(isChecked: Boolean) {
                        viewModel.setShowChangeList(!isChecked)
                    }
                }
            ).show()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        initActions(intent)
    }

    private fun initActions(intent: Intent?) {
        // Setting the selected item navigates through setupWithNavController, and the AppConfig
        // flag records that the daily poem was opened this way.
        if (intent?.action == "DAILY_POEM_ACTION") {
            // open daily poem
            binding.bottomNavigation.selectedItemId = R.id.daily_poem_dest
            AppConfig.inShowingDaily = true
        }
    }

    private fun getAdInterval() {
        // Runs asynchronously; on error the view model keeps its current interval. A missing key
        // gives 10, and a stored 5.7 becomes 5 after toInt.
        ParseConfig.getInBackground { config, e ->
            if (e == null) {
                val interval = config.getNumber("ad_interval", 10).toInt()
                viewModel.setAdInterval(interval)
            }
        }
    }

    private fun checkToShowInterstitialAd() {
        // Checked during onCreate, possibly before getAdInterval's fetch has delivered a new
        // interval.
        if (viewModel.checkShowInterstitialAd()) {
            showAdInterstitial()
        }
    }

    private fun showAdInterstitial() {
        val adRequest: AdRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            /*context*/this, /*adUnitId*/"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", /*adRequest*/adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
                    println(loadAdError?.message)
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd?) {
                    // Shown as soon as it loads, and the counter is reset so the next ad waits a
                    // full interval.
                    interstitialAd?.show(this@MainActivity)
                    viewModel.resetAdCounter()
                }
            }
        )
    }

    private fun showAdBanner() {
        val adRequest: AdRequest = AdRequest.Builder().build()
        // The listener only logs; a failed banner is not retried.
        binding.adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                println("onAdLoaded")
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // Code to be executed when an ad request fails.
                println("Failed $loadAdError")
            }
        }
        binding.adView.loadAd(adRequest)
    }

    private fun initAdmob() {
        MobileAds.initialize(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called even if music was never started.
        stopService(musicIntent)
    }

    private fun setupBottomNavMenu(navController: NavController) {
        val bottomNav = binding.bottomNavigation
        bottomNav.setupWithNavController(navController)
    }

    private fun setupActionBar(navController: NavController, appBarConfig: AppBarConfiguration) {
        setupActionBarWithNavController(navController, appBarConfig)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up acts as back, returning to the previous screen rather than the graph parent.
        onBackPressed()
        return true
    }

    /**
     * Handled items still return super's result instead of true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_menu -> {
                showSettings()
            }

            R.id.action_music -> {
                // The icon shows the next action: stop while playing, note while stopped.
                if (!isMusicPlaying) {
                    item.icon = getDrawableCompat(R.drawable.ic_tb_stop)
                    startBackgroundMusic()
                } else {
                    item.icon = getDrawableCompat(R.drawable.ic_musical_note)
                    stopBackgroundMusic()
                }
            }

            R.id.action_search -> {
                // Search is reachable from any screen that shows this menu.
                navController.navigate(R.id.search_dest)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun startBackgroundMusic() {
        startService(musicIntent)
        isMusicPlaying = true
    }

    private fun stopBackgroundMusic() {
        stopService(musicIntent)
        isMusicPlaying = false
    }

    private fun changeToSinglePoet(navHost: NavHostFragment) {
        // Inflates a fresh graph with the poet menu as start, and assigning it to the controller
        // shows that start destination.
        navHost.navController.navInflater.inflate(R.navigation.main_navigation).apply {
            setStartDestination(R.id.menu_poet_dest)
            navController.graph = this
        }
        // Cleared first, otherwise the inflated items would be added to the existing ones.
        binding.bottomNavigation.menu.clear()
        binding.bottomNavigation.inflateMenu(R.menu.bottom_nav_menu_single)
    }

    fun showSettings() {
        navController.navigate(R.id.settings_dest)
    }

    fun changeLanguage(locale: Locale) {
        updateLocale(locale)
    }

    fun hideBottomNavigation() {
        ViewUtils.hideView(binding.bottomNavigation)
    }

    fun showBottomNavigation() {
        ViewUtils.showView(binding.bottomNavigation)
    }

    fun hideToolbar() {
        ViewUtils.hideView(binding.toolbar, true)
    }

    fun showToolbar() {
        ViewUtils.showView(binding.toolbar)
    }

    fun selectHomeTab() {
        // Skips the assignment when the poets tab is already selected.
        val currentNavId = binding.bottomNavigation.selectedItemId
        if (currentNavId != R.id.poets_dest) {
            binding.bottomNavigation.selectedItemId =
                R.id.poets_dest
        }
    }

    fun changeTitle(title: String) {
        supportActionBar?.title = title
    }

    /**
     * The flag lives on this activity's window, so it has to be applied again for each new
     * instance, as onCreate does.
     */
    fun configScreen(screenOn: Boolean) {
        if (screenOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /**
     * Sets the process-wide default, which AppCompat applies to running activities by recreating
     * them.
     */
    fun configTheme(lightModeOn: Boolean) {
        if (lightModeOn) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO) //light mode
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES) //dark mode
        }
    }

    /**
     * The view model stores the choice before it is applied to this activity.
     */
    fun changeTheme(isDark: Boolean) {
        viewModel.setTheme(isDark)
        setTheme(isDark)
    }
}
