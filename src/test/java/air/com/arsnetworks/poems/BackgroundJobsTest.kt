/*
 * Robolectric tests of the app's background work: the music toolbar action and its service, the
 * night-mode switches, the daily-poem alarm and its notification, and Parse push broadcasts. Tests
 * launch through AppLauncher and then drive the app through toolbar actions, preferences, direct
 * database writes or broadcasts. Results are read from Robolectric shadows of the application,
 * NotificationManager and AlarmManager. newProcess resets AppCompatDelegate's statics around every
 * test, and the night-mode test also calls it between launches, so after a reset only settings the
 * app stored can bring a mode back.
 */
package air.com.arsnetworks.poems

import air.com.arsnetworks.poems.services.daily.BackgroundMusicService
import air.com.arsnetworks.poems.services.daily.DailyPoemService
import air.com.arsnetworks.poems.ui.MainActivity
import air.com.arsnetworks.poems.ui.settings.SettingsDialog
import air.com.arsnetworks.poems.utils.DataUtils
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreferenceCompat
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest {

    companion object {
        /**
         * Reading the lazy server starts it and sets the URL properties before any test launches
         * the app.
         */
        @BeforeClass @JvmStatic fun server() { AppLauncher.server }
    }

    /**
     * A new process: no night mode set and no live activities for AppCompat to recreate (its statics
     * outlive the activities of earlier tests and restarts).
     */
    @Before @After fun newProcess() = AppCompatDelegate::class.java.run {
        // Private statics reached by reflection: resetting sDefaultNightMode means any mode seen
        // after the next launch was restored by the app, and clearing sActivityDelegates keeps a
        // mode change from recreating activities left over from earlier tests.
        getDeclaredField("sDefaultNightMode").apply { isAccessible = true }.setInt(null, AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
        (getDeclaredField("sActivityDelegates").apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
    }

    private val app: App get() = ApplicationProvider.getApplicationContext()
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    /**
     * Runs the toolbar item's action as if it were selected; flag 0 asks for default behaviour.
     */
    private fun toolbarAction(main: MainActivity, id: Int) =
        main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0)

    /**
     * The resource id the item's icon was created from, read from its shadow; it tells
     * ic_musical_note apart from ic_tb_stop.
     */
    private fun icon(main: MainActivity, id: Int) =
        shadowOf(main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(id).icon).createdFromResId

    /**
     * Inflates the notification's custom RemoteViews into a throwaway FrameLayout and returns the
     * poet, date and verse texts, in that order.
     */
    private fun texts(n: Notification) = n.contentView.apply(app, FrameLayout(app)).let { v ->
        listOf(R.id.tv_poet, R.id.tv_date, R.id.tv_verse).map { v.findViewById<TextView>(it).text.toString() } }

    @Test
    fun musicActionPlaysTheLoopingTrackAndStopsIt() {
        // Registers the raw track's URI with ShadowMediaPlayer, 60 000 ms long with no preparation
        // delay, so the service's player can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://${app.packageName}/${R.raw.track_01}"),
            ShadowMediaPlayer.MediaInfo(60_000, 0))
        val controller = AppLauncher.launch()
        val main = controller.get()
        toolbarAction(main, R.id.action_music)
        // Robolectric records a started service but does not run it, so the test builds the
        // service from the captured intent itself.
        val started = shadowOf(app).nextStartedService
        assertEquals(BackgroundMusicService::class.java.name, started.component!!.className)
        // startId 1 for this command; the repeat below uses 2.
        val service = Robolectric.buildService(BackgroundMusicService::class.java, started).create().startCommand(0, 1)
        val player = service.get().mediaPlayer
        assertEquals(R.raw.track_01, shadowOf(player).sourceResId)
        assertTrue(player.isLooping && player.isPlaying)
        // a second start plays a new player and releases the first
        service.startCommand(0, 2)
        // The END state shows release() was called on the first player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
        // While the track plays, the toolbar item shows the stop icon.
        assertEquals(R.drawable.ic_tb_stop, icon(main, R.id.action_music))

        toolbarAction(main, R.id.action_music)
        // A second tap stops the same service component and puts back the note icon.
        assertEquals(started.component, shadowOf(app).nextStoppedService.component)
        assertEquals(R.drawable.ic_musical_note, icon(main, R.id.action_music))
        // A third tap starts the music again; destroying the activity must then stop the service,
        // which is recorded as a second stop of the same component.
        toolbarAction(main, R.id.action_music)
        controller.pause().stop().destroy()
        assertEquals(started.component, shadowOf(app).nextStoppedService.component)
    }

    @Test
    fun themeActionAndLightModeSwitchChangeNightModeAndKeepIt() {
        // The theme action switches to night mode at once, before any idle.
        toolbarAction(AppLauncher.launch().get(), R.id.action_theme)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // Idling lets pending work finish before newProcess wipes the in-memory mode; the
        // following launch must bring night mode back by itself.
        AppLauncher.idle()
        newProcess()
        val main = AppLauncher.launch().get()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        // action_menu opens SettingsDialog as a child of the nav host fragment, and its
        // preferences sit in a nested SettingsFragment.
        toolbarAction(main, R.id.action_menu)
        AppLauncher.idle()
        val dialog = main.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!
            .childFragmentManager.fragments.filterIsInstance<SettingsDialog>().single()
        val settings = dialog.childFragmentManager.fragments.filterIsInstance<SettingsDialog.SettingsFragment>().single()
        // Clicking the light-mode switch toggles it and turns night mode off; the later restart
        // checks that this choice is kept too.
        settings.findPreference<SwitchPreferenceCompat>("KEY_LIGHT_MODE_ON")!!.performClick()
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        AppLauncher.idle()
        newProcess()
        AppLauncher.launch()
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }

    /**
     * Fires the next scheduled alarm and returns the DailyPoemService that the broadcast started.
     * The service is built by hand and only gets create() and an idle, so every effect that
     * callers check comes from those two steps.
     */
    private fun fireDailyAlarm(): DailyPoemService {
        // The !! calls fail the test if no alarm with a PendingIntent is scheduled.
        shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()!!.operation!!.send()
        AppLauncher.idle()
        val started = shadowOf(app).nextStartedService
        assertEquals(DailyPoemService::class.java.name, started.component!!.className)
        return Robolectric.buildService(DailyPoemService::class.java, started).create().get().also { AppLauncher.idle() }
    }

    @Test
    fun dailyAlarmMakesAPoemOfTheChosenPoetsNotifiesAndOpensIt() {
        val controller = AppLauncher.launch()
        // the favourites tab opens the user's database
        controller.get().findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.favorite_dest
        AppLauncher.idle()
        // Direct write to settings_database.db: poets 2 and 3 are chosen for notifications and
        // poet 3 is also hidden, so poet 2 is the only one that can be picked.
        SQLiteDatabase.openDatabase(app.getDatabasePath("settings_database.db").path, null, SQLiteDatabase.OPEN_READWRITE).use {
            it.execSQL("INSERT INTO notification_poets VALUES (2), (3)")
            it.execSQL("INSERT INTO hide_poets VALUES (3, 'x', 'ferdowsi')")
        }
        fireDailyAlarm()
        // Exactly one daily_poems row must exist; its four columns are read as strings.
        val saved = SQLiteDatabase.openDatabase(app.getDatabasePath("settings_database.db").path, null, SQLiteDatabase.OPEN_READONLY).use {
            it.rawQuery("SELECT poetId, poet, date, firstVerse FROM daily_poems", null).use { c ->
                c.moveToFirst(); assertEquals(1, c.count); List(4) { i -> c.getString(i) } }
        }
        assertEquals("2", saved[0])
        val notification = notifications.getNotification(1)!!
        // poet and firstVerse are stored encoded and pass through DataUtils.decodeData before
        // display, while the date is shown exactly as stored.
        assertEquals(listOf(DataUtils.decodeData(saved[1]), saved[2], DataUtils.decodeData(saved[3])), texts(notification))

        // Delivers the notification's tap intent to the running activity through onNewIntent.
        controller.newIntent(shadowOf(notification.contentIntent).savedIntent)
        AppLauncher.idle()
        val main = controller.get()
        assertEquals(R.id.daily_details_dest, main.findNavController(R.id.main_nav_host_fragment).currentDestination!!.id)
        assertTrue(AppLauncher.visibleTexts(main.window.decorView).toString().contains(DataUtils.decodeData(saved[3])))

        // commit rather than apply, so the preference is written before the next alarm fires.
        prefs.edit().putBoolean("daily_notification", false).commit()
        val off = fireDailyAlarm()
        // When the feature is turned off, the alarm still starts the service, but the service
        // posts nothing and stops itself.
        assertNull(notifications.getNotification(1))
        assertTrue(shadowOf(off).isStoppedBySelf)
    }

    /** Sends the broadcast as Parse delivers a push; a push gets its id from the clock, so time moves on. */
    private fun push(data: String) {
        // setPackage limits the broadcast to this app, so the app's own receiver is what handles
        // it.
        app.sendBroadcast(Intent("com.parse.push.intent.RECEIVE").setPackage(app.packageName).putExtra("com.parse.Data", data))
        // Without this pause, two pushes could get the same id and one notification would replace
        // the other, which would upset the count below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(10)
    }

    @Test
    fun parsePushPostsANotificationThatOpensItsTarget() {
        // Four pushes are sent: url, html, alert with empty data, and one with no category. Only
        // three notifications are expected, so one of the last two posts nothing.
        push("""{"title":"T","body":"B","category":"url","data":"https://example.org/a"}""")
        push("""{"title":"T","body":"B","category":"html","data":"https://example.org/b.html"}""")
        push("""{"title":"T","body":"B","category":"alert","data":""}""")
        push("""{"title":"T","body":"B","data":"https://example.org/c"}""")
        // Each notification's tap intent, read back from its PendingIntent shadow.
        val taps = notifications.allNotifications.map { shadowOf(it.contentIntent).savedIntent }
        assertEquals(3, taps.size)
        // The url push opens an intent that carries its address as data and has no type, the html
        // push's intent carries the text/html type, and one intent targets MainActivity.
        assertEquals("https://example.org/a", taps.single { it.type == null && it.data != null }.dataString)
        assertEquals("text/html", taps.single { it.type != null }.type)
        assertEquals(MainActivity::class.java.name, taps.single { it.component != null }.component!!.className)

        // With notification_ads off, a url push adds nothing and the count stays at three.
        prefs.edit().putBoolean("notification_ads", false).commit()
        push("""{"title":"T","body":"B","category":"url","data":"https://example.org/a"}""")
        assertEquals(3, notifications.allNotifications.size)
    }
}
