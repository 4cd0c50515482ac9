/*
 * Robolectric tests of what a launch of the app does at start: importing favourites from
 * older-layout databases, choosing the locale and showing the what's-new dialog, saving the Parse
 * installation and setting the daily alarm, and counting launches toward the interstitial ad. Each
 * test writes preferences or database files first, because they steer the next launch, then calls
 * AppLauncher.launch and checks preferences, the settings database, shadows of system services or
 * the latest shown dialog.
 */
package air.com.arsnetworks.poems

import air.com.arsnetworks.poems.services.daily.DailyReceiver
import air.com.arsnetworks.poems.ui.dialog.custom.ChangeListDialog
import android.app.AlarmManager
import android.app.Dialog
import android.database.sqlite.SQLiteDatabase
import android.widget.CheckBox
import com.google.android.gms.ads.AdView
import com.parse.ParseInstallation
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.zeugmasolutions.localehelper.LocaleHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

    companion object {
        /**
         * Reading the server once per class creates it before the first launch; later tests ask it
         * for the installations it has saved.
         */
        @BeforeClass @JvmStatic fun server() { AppLauncher.server }
    }

    private val app: App get() = ApplicationProvider.getApplicationContext()
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

    /**
     * A dismissed dialog counts as no dialog here, so the null checks after later launches mean
     * nothing new was shown.
     */
    private fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /**
     * The parent folder is made first so that opening a file in a folder that does not exist yet
     * does not fail.
     */
    private fun oldDatabase(file: File, vararg sql: String) {
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).apply { sql.forEach(::execSQL) }.close()
    }

    /**
     * Ids come back sorted so they compare with a sorted list; the sequence ends at the first
     * null, which is when the cursor has no next row.
     */
    private fun favourites(): List<Int> =
        SQLiteDatabase.openDatabase(app.getDatabasePath("settings_database.db").path, null, SQLiteDatabase.OPEN_READONLY)
            .use { db -> db.rawQuery("SELECT poemId FROM favorites ORDER BY poemId", null).use { c ->
                generateSequence { if (c.moveToNext()) c.getInt(0) else null }.toList() } }

    @Test
    fun firstRunImportsTheOldVersionsFavourites() {
        // Two databases in the older layout: the fav table holds poem 6001 and poem_like_table
        // holds 6007 and 6001.
        val fav = app.getDatabasePath("fav")
        oldDatabase(fav, "CREATE TABLE favs (_id INTEGER PRIMARY KEY, title TEXT, poem_id INTEGER)",
            "INSERT INTO favs VALUES (1, 'a', 6001)")
        val storage = File(app.filesDir.parentFile, "app_storage/AppStorage.db")
        oldDatabase(storage, "CREATE TABLE poem_like_table (_id INTEGER PRIMARY KEY, poem_id INTEGER)",
            "INSERT INTO poem_like_table VALUES (1, 6007)", "INSERT INTO poem_like_table VALUES (2, 6001)")
        AppLauncher.launch()
        // 6001 is in both sources but appears once, so the import merges duplicates; both old
        // files are then deleted and first_run is cleared.
        assertEquals(listOf(6001, 6007), favourites())
        assertFalse(fav.exists() || storage.exists())
        assertFalse(prefs.getBoolean("first_run", true))
    }

    @Test
    fun freshInstallAsksTheLanguageAndOtherInstallsGetPersian() {
        val main = AppLauncher.launch("en").get()
        assertEquals("en", LocaleHelper.getLocale(main).language)
        assertEquals("en", main.resources.configuration.locales[0].language)
        val whatsNew = shownDialog()!!
        assertTrue(AppLauncher.visibleTexts(whatsNew.window!!.decorView).contains("What's new"))
        whatsNew.dismiss()

        // Clearing config_language and moving lastUpdateTime 1000 ms on makes the package look
        // updated rather than newly installed, so that launch shows no dialog and gets Persian
        // even though "en" is asked for.
        prefs.edit().putBoolean("config_language", false).commit()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).lastUpdateTime += 1000
        val again = AppLauncher.launch("en").get()
        assertNull(shownDialog())
        assertEquals("fa", again.resources.configuration.locales[0].language)
    }

    @Test
    fun launchSavesTheParseInstallationAndSetsTheDailyAlarm() {
        AppLauncher.launch()
        val installation = ParseInstallation.getCurrentInstallation()
        // The server keeps each installation's saved payloads under its object id; one save must
        // carry the group poems.
        assertTrue(AppLauncher.server.installations()[installation.objectId]!!.any { "\"group\":\"poems\"" in it })

        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()!!
        // The expected trigger is today at 07:00:00, or tomorrow if that has passed: a run at
        // 09:30 expects 07:00 of the next day. Milliseconds are not reset, hence the 60 s
        // tolerance.
        val next7 = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 7); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0)
            if (timeInMillis <= System.currentTimeMillis()) add(Calendar.DAY_OF_MONTH, 1)
        }
        assertTrue(Math.abs(next7.timeInMillis - alarm.triggerAtTime) < 60_000)
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
        assertEquals(DailyReceiver::class.java.name, shadowOf(alarm.operation!!).savedIntent.component!!.className)
    }

    @Test
    fun whatsNewShowsOnceAndAgainForANewerIdUnlessNotWanted() {
        AppLauncher.launch()
        val first = shownDialog() as ChangeListDialog
        assertTrue(AppLauncher.visibleTexts(first.window!!.decorView).contains("تازه ها"))
        first.dismiss()
        AppLauncher.launch()
        assertNull(shownDialog())

        // Storing 2 as the seen id brings the dialog back at the next launch; once its not-show
        // box is ticked, the same reset no longer does.
        prefs.edit().putInt("change_list_id", 2).commit()
        AppLauncher.launch()
        val again = shownDialog() as ChangeListDialog
        again.findViewById<CheckBox>(R.id.cb_not_show).performClick()
        again.dismiss()
        assertTrue(prefs.getBoolean("not_show_change_list", false))
        prefs.edit().putInt("change_list_id", 2).commit()
        AppLauncher.launch()
        assertNull(shownDialog())
    }

    @Test
    fun adsLoadAndTheInterstitialComesAtTheConfiguredInterval() {
        // before Parse config has given an interval, the default 10 holds: 9 is not due yet
        prefs.edit().putInt("ad_counter", 9).commit()
        val main = AppLauncher.launch().get()
        assertNotNull(main.findViewById<AdView>(R.id.adView).adListener)
        // The first launch leaves the counter at 9 and stores the fetched interval 5. With that
        // interval a counter of 3 becomes 4 at the next launch, and the launch after resets it to
        // 0 instead of reaching 5.
        assertEquals(9, prefs.getInt("ad_counter", 0))
        assertEquals(5, prefs.getInt("ad_interval", -1))
        prefs.edit().putInt("ad_counter", 3).commit()
        AppLauncher.launch()
        assertEquals(4, prefs.getInt("ad_counter", -1))
        AppLauncher.launch()
        assertEquals(0, prefs.getInt("ad_counter", 0))
    }
}
