/*
 * Robolectric tests that drive MainActivity through its tools: verse and poem search, crambo
 * lists, the omen, notes, selecting and copying verses, sharing, printing, recitations, daily
 * poems and the settings sheet. Helpers find views by id in the activity window, click, type or
 * pick menu items, then call AppLauncher.idle so posted work and navigation settle before the next
 * check. The current screen is the nav host's primary navigation fragment, and list contents are
 * read through RecyclerView adapters with rows laid out on demand. Counts and texts expected here
 * follow from the poems the app loads at launch.
 */
package air.com.arsnetworks.poems

import air.com.arsnetworks.poems.ui.MainActivity
import air.com.arsnetworks.poems.ui.home.verse.pager.VersePagerFragment
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.media.MediaPlayer
import android.print.IPrintManager
import android.text.Spanned
import air.com.arsnetworks.poems.services.daily.DailyPoemService
import air.com.arsnetworks.poems.utils.DataUtils
import air.com.arsnetworks.poems.utils.customui.CustomMediaPlayer
import android.text.style.BackgroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.shadows.util.DataSource
import org.robolectric.shadows.ShadowToast
import java.lang.reflect.Proxy
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ToolsJobsTest {

    companion object {
        /**
         * Reading the server before any test creates it; the recitation test builds its audio URL
         * from its port.
         */
        @BeforeClass @JvmStatic fun server() { AppLauncher.server }
    }

    private lateinit var ctl: ActivityController<MainActivity>
    /**
     * A getter, so it follows whatever controller the latest launch stored in ctl.
     */
    private val main get() = ctl.get()

    private fun launch() { ctl = AppLauncher.launch() }
    /**
     * Idling after the click lets navigation and posted updates finish before the caller looks at
     * the screen.
     */
    private fun click(id: Int) { main.findViewById<View>(id).performClick(); AppLauncher.idle() }
    /**
     * NavHostFragment marks the current destination as the primary navigation fragment of its
     * child manager, so this returns the screen now shown.
     */
    private fun screen(): Fragment = main.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!
    private fun count(id: Int, root: View = main.window.decorView) = root.findViewById<RecyclerView>(id).adapter!!.itemCount
    /**
     * View holders exist only for laid-out positions, so the list is scrolled to the row and laid
     * out at 1080×1920 before the holder is asked for; a position still not bound makes the !!
     * throw.
     */
    private fun row(id: Int, i: Int, root: View = main.window.decorView): View = root.findViewById<RecyclerView>(id).let {
        it.scrollToPosition(i); it.measure(0, 0); it.layout(0, 0, 1080, 1920); it.findViewHolderForAdapterPosition(i)!!.itemView }
    /**
     * Lays out each row in turn and takes the first whose visible texts include the text; no match
     * throws NoSuchElementException.
     */
    private fun rowWith(id: Int, text: String, root: View = main.window.decorView): View = (0 until count(id, root)).map { row(id, it, root) }
        .first { text in AppLauncher.visibleTexts(it) }
    private fun text(id: Int) = main.findViewById<TextView>(id).text.toString()
    /**
     * Runs the toolbar item's action directly, as a tap on it would.
     */
    private fun menu(id: Int) { main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0); AppLauncher.idle() }
    private fun back() { main.onBackPressedDispatcher.onBackPressed(); AppLauncher.idle() }
    private fun type(id: Int, text: String) = main.findViewById<EditText>(id).setText(text)
    /**
     * Searches for the word from the home search card and opens the first hit, which leaves the
     * verse pager as the current screen.
     */
    private fun openPoem(word: String) { click(R.id.mc_search); search(word); row(R.id.rv_search, 0).performClick(); AppLauncher.idle() }
    private fun page(): View = (screen() as VersePagerFragment).getCurrentPage()!!.requireView()
    /**
     * The newest DialogFragment among the nav host's children, which is the settings sheet once
     * the menu opened it.
     */
    private fun sheet(): View = main.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!
        .childFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView()
    private fun pref(title: Int): View = rowWith(R.id.recycler_view, main.getString(title), sheet())
    private fun prefs() = PreferenceManager.getDefaultSharedPreferences(main)
    /**
     * Values of one column of daily_poems, newest id first, read as strings whatever the column's
     * type.
     */
    private fun newestDaily(column: String) = SQLiteDatabase.openDatabase(main.getDatabasePath("settings_database.db").path, null, 0)
        .rawQuery("SELECT $column FROM daily_poems ORDER BY id DESC", null)
        .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
    private fun tab(id: Int) { main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = id; AppLauncher.idle() }

    /**
     * Collects every TextView under the view depth first, in child order.
     */
    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The highlighted words of the texts under [view]. */
    private fun highlights(view: View): List<String> = textViews(view).mapNotNull { it.text as? Spanned }.flatMap { s ->
        s.getSpans(0, s.length, BackgroundColorSpan::class.java).map { s.subSequence(s.getSpanStart(it), s.getSpanEnd(it)).toString() }
    }

    /**
     * Fires the keyboard's search action on the field, as pressing search would.
     */
    private fun search(text: String) {
        main.findViewById<EditText>(R.id.edt_search).apply { setText(text); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        AppLauncher.idle()
    }

    @Test
    fun searchVersesAndPoemsInEachModeThenOpenAHit() {
        launch()
        click(R.id.mc_search)
        search("دل")
        assertEquals(11, count(R.id.rv_search))
        // An empty query leaves the earlier 11 hits in place instead of clearing the list.
        search("")
        assertEquals(11, count(R.id.rv_search))
        // The same word gives 4 hits in the rb_start mode and 7 in rb_all, against 11 before
        // either was chosen.
        click(R.id.rb_start); search("دل")
        assertEquals(4, count(R.id.rv_search))
        click(R.id.rb_all); search("دل")
        assertEquals(7, count(R.id.rv_search))
        // The second tab searches another kind of item and finds nothing for this word, while
        // rb_part finds one hit for another word.
        main.findViewById<TabLayout>(R.id.tbl_search).getTabAt(1)!!.select(); AppLauncher.idle()
        assertEquals(0, count(R.id.rv_search))
        click(R.id.rb_part); search("باغ")
        assertEquals(1, count(R.id.rv_search))
        // Back leaves the search screen; the toolbar search then finds 15 hits for the same word.
        back()
        menu(R.id.action_search)
        search("دل")
        assertEquals(15, count(R.id.rv_search))
        row(R.id.rv_search, 0).performClick(); AppLauncher.idle()
        val pager = screen() as VersePagerFragment
        // Every highlighted span in the opened poem is exactly the searched word, and the next
        // line makes sure there is at least one.
        assertTrue(highlights(pager.getCurrentPage()!!.requireView()).all { it == "دل" })
        assertTrue(highlights(pager.getCurrentPage()!!.requireView()).isNotEmpty())
    }

    @Test
    fun cramboListsVersesByLetterForAllPoetsAndForOne() {
        launch()
        tab(R.id.crambo_dest)
        // Across all poets there are 10 verses; the letter at index 9 narrows them to 5.
        assertEquals(10, count(R.id.rv_verses))
        row(R.id.rv_alphabet, 9).performClick(); AppLauncher.idle()
        assertEquals(5, count(R.id.rv_verses))
        tab(R.id.menu_poet_dest)
        click(R.id.mc_crambo)
        // Opened from the poet menu the list has 9 verses, and the same letter leaves 3, the first
        // starting with د.
        assertEquals(9, count(R.id.rv_verses))
        row(R.id.rv_alphabet, 9).performClick(); AppLauncher.idle()
        assertEquals(3, count(R.id.rv_verses))
        assertTrue(AppLauncher.visibleTexts(row(R.id.rv_verses, 0)).any { it.startsWith("د") })
    }

    @Test
    fun omenFromPoet2MenuShowsVersesAndMeaningNewOmenAndShare() {
        launch()
        // Navigates straight to the poet list rather than through the bottom bar, then opens the
        // poet by name.
        main.findNavController(R.id.main_nav_host_fragment).navigate(R.id.poets_dest); AppLauncher.idle()
        rowWith(R.id.rv_poets, "حافظ").performClick(); AppLauncher.idle()
        click(R.id.iv_omen)
        click(R.id.btn_take_omen)
        val first = text(R.id.tv_omen)
        // An omen is two lines and its meaning ends with a full stop; the message shows the omen
        // text if this fails.
        assertTrue(first, first.lines().size == 2 && text(R.id.tv_result).endsWith("."))
        // Omens are picked anew on each click, so up to 30 clicks are made until the text changes;
        // only 30 repeats in a row fail the test.
        repeat(30) { if (text(R.id.tv_omen) == first) click(R.id.btn_new_omen) }
        assertNotEquals(first, text(R.id.tv_omen))
        click(R.id.iv_share)
        // Sharing goes through a chooser whose inner intent carries omen, newline, meaning and two
        // newlines.
        val shared = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(text(R.id.tv_omen) + "\n" + text(R.id.tv_result) + "\n\n", shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun noteWrittenFromThePagerMenuIsEditedListedByPoetAndOpened() {
        launch()
        openPoem("سپیده")
        menu(R.id.action_note)
        // The note screen shows the poem's title above the note field.
        assertEquals("آغاز", text(R.id.tv_poem))
        type(R.id.et_note, "یادداشت یکم"); click(R.id.btn_save)
        menu(R.id.action_note)
        // Reopening shows the saved note, so the second save edits it and the list later holds one
        // note.
        assertEquals("یادداشت یکم", text(R.id.et_note))
        type(R.id.et_note, "یادداشت دوم"); click(R.id.btn_save)
        back(); back()
        tab(R.id.notes_dest)
        assertEquals(1, count(R.id.rv_notes))
        assertTrue(AppLauncher.visibleTexts(row(R.id.rv_notes, 0)).contains("نظامی"))
        // Clicking the poet's row opens its notes below it; row 1 then shows the poem title and
        // the latest text.
        row(R.id.rv_notes, 0).performClick(); AppLauncher.idle()
        assertEquals(listOf("آغاز", "یادداشت دوم"), AppLauncher.visibleTexts(row(R.id.rv_notes, 1)))
        row(R.id.rv_notes, 1).performClick(); AppLauncher.idle()
        assertEquals("یادداشت دوم", text(R.id.et_note))
    }

    @Test
    fun longPressSelectsVersesAndCopyPutsThemOnTheClipboard() {
        launch()
        openPoem("سپیده")
        // A long press starts selection with row 1 and a click adds row 2; each row gives its two
        // lines, so the clipboard holds four lines joined by newlines.
        row(R.id.rv_verse, 1, page()).findViewById<View>(R.id.container).performLongClick()
        row(R.id.rv_verse, 2, page()).findViewById<View>(R.id.container).performClick()
        page().findViewById<View>(R.id.fab_copy).performClick()
        val clip = main.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text
        assertEquals("از آغاز شب تا سپیده دمان\nدلم بود با ماه و با آسمان\nاگر باغ را باد برگی ربود\nبهاران دگر باره خواهد گشود", clip)
        assertEquals(main.getString(R.string.copy_done_message), ShadowToast.getTextOfLatestToast())
        // After copying, a toast confirms it and the copy button hides again.
        assertEquals(View.GONE, page().findViewById<View>(R.id.fab_copy).visibility)
    }

    @Test
    fun shareSendsTitlesVersesAndAppNameToAChooser() {
        launch()
        openPoem("سپیده")
        menu(R.id.action_share)
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The text opens with poet and titles joined by Persian commas, a blank line and the
        // verses, and ends with a blank line, the created-by message and the poet's name.
        assertTrue(text, text.startsWith("نظامی، داستان ها، داستان باغ، آغاز\n\nاز آغاز شب تا سپیده دمان\n"))
        assertTrue(text, text.contains("به هر کار با دل سرانجام باش\n\n" + main.getString(R.string.created_by_msg) + " نظامی\n"))
    }

    @Test
    fun printSendsAPrintJobOfTheVerses() {
        val jobs = mutableListOf<Any?>()
        // Printing is declared available and the print binder is a proxy that records the first
        // argument of each print call; the test expects one call whose first argument is the
        // string print.
        shadowOf(ApplicationProvider.getApplicationContext<App>().packageManager).setSystemFeature(PackageManager.FEATURE_PRINTING, true)
        ShadowServiceManager.addBinderService(Context.PRINT_SERVICE, IPrintManager::class.java,
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IPrintManager::class.java)) { _, m, a -> if (m.name == "print") jobs += a[0]; null } as IPrintManager)
        // Activities get their own context, as on a device, only with this setting.
        System.setProperty("robolectric.createActivityContexts", "true")
        // The property is cleared in finally so it holds only for this launch and not for later
        // tests.
        try { launch() } finally { System.clearProperty("robolectric.createActivityContexts") }
        openPoem("سپیده")
        menu(R.id.action_print)
        assertEquals(listOf("print"), jobs)
    }

    @Test
    fun recitationsPlayFromTheAudioServerWithPlayerControls() {
        // The URL points at the test server; registering 9000 ms of media for it lets the shadow
        // player prepare and seek.
        val url = "http://127.0.0.1:${AppLauncher.server.port()}/audio/nezami/recitation.wav"
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(9000, 0))
        // a call the player's state does not allow puts it in its error state, as on a device
        ShadowMediaPlayer.setCreateListener { _, shadow -> shadow.invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.EMULATE }
        launch()
        openPoem("سپیده")
        menu(R.id.action_voice)
        val dialog = (screen() as VersePagerFragment).getCurrentPage()!!.childFragmentManager.findFragmentByTag("PoemVoiceDialog")!!
        assertEquals(listOf("خوانش یکم", "خوانش دوم"), (0..1).flatMap { AppLauncher.visibleTexts(row(R.id.rv_person_list, it, dialog.requireView())) })
        row(R.id.rv_person_list, 1, dialog.requireView()).performClick(); AppLauncher.idle()
        val player = page().findViewById<CustomMediaPlayer>(R.id.md_poem_voice)
        // The private player is read anew at each call, since the view can replace it or set it to
        // null.
        val mp = { shadowOf(player.javaClass.getDeclaredField("mp").apply { isAccessible = true }.get(player) as MediaPlayer?) }
        assertEquals(DataSource.toDataSource(url), mp().dataSource)
        // The server really serves the file at that URL.
        assertTrue(URL(url).readBytes().isNotEmpty())
        assertEquals(ShadowMediaPlayer.State.STARTED, mp().state)
        assertEquals("خوانش دوم", player.findViewById<TextView>(R.id.tv_name).text)
        // Play while playing pauses.
        player.findViewById<View>(R.id.iv_play).performClick()
        assertEquals(ShadowMediaPlayer.State.PAUSED, mp().state)
        player.onProgressChanged(player.findViewById(R.id.sb_player), 4, true)
        // Progress is in seconds: seeking to 4 puts the player at 4000 ms, and the bar shows 4
        // after idling.
        assertEquals(4, mp().currentPositionRaw / 1000)
        AppLauncher.idle()
        assertEquals(4, player.findViewById<SeekBar>(R.id.sb_player).progress)
        // Next and previous move between the two recitations of the list.
        player.findViewById<View>(R.id.iv_next).performClick(); AppLauncher.idle()
        assertEquals("خوانش یکم", player.findViewById<TextView>(R.id.tv_name).text)
        player.findViewById<View>(R.id.iv_previous).performClick(); AppLauncher.idle()
        assertEquals("خوانش دوم", player.findViewById<TextView>(R.id.tv_name).text)
        player.findViewById<View>(R.id.iv_minimize).performClick(); AppLauncher.idle()
        // Minimizing hides the player and shows fab_play, which brings the player back.
        assertEquals(View.VISIBLE, page().findViewById<View>(R.id.fab_play).visibility)
        page().findViewById<View>(R.id.fab_play).performClick()
        assertEquals(View.VISIBLE, player.visibility)
        player.findViewById<View>(R.id.iv_close).performClick(); AppLauncher.idle()
        // Closing releases the player and sets its field to null.
        assertEquals(null, player.javaClass.getDeclaredField("mp").apply { isAccessible = true }.get(player))
        // the shown list survives a recreation of the activity: it closes instead of crashing
        menu(R.id.action_voice)
        ctl.recreate(); AppLauncher.idle()
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<View>(R.id.rv_person_list) != null })
    }

    @Test
    fun dailyPoemsAreCreatedWhenNoneShownNewestFirstWithDetailsAndTheFullPoem() {
        launch()
        tab(R.id.daily_poem_dest)
        // Opening the tab with no daily poem yet makes one; three service runs add three more, so
        // four rows.
        assertEquals(1, count(R.id.rv_poems))
        repeat(3) { Robolectric.buildService(DailyPoemService::class.java).create(); AppLauncher.idle() }
        // firstVerse is stored encoded, so it is decoded before comparing with the rows' text.
        val newestFirst = newestDaily("firstVerse").map { DataUtils.decodeData(it) }
        assertEquals(newestFirst, (0 until 4).map { row(R.id.rv_poems, it).findViewById<TextView>(R.id.tv_verse).text.toString() })
        row(R.id.rv_poems, 0).performClick(); AppLauncher.idle()
        assertTrue(text(R.id.tv_verses).startsWith(newestFirst[0]))
        click(R.id.tv_full_text)
        // A verse of a paragraph is shown joined with the rest of it.
        assertTrue((0 until count(R.id.rv_verse, page())).any { r -> AppLauncher.visibleTexts(row(R.id.rv_verse, r, page())).any { newestFirst[0] in it } })
    }

    @Test
    fun dailySettingsSwitchOffAndPoetChoiceRuleTheNextDailyPoem() {
        launch()
        menu(R.id.action_menu)
        pref(R.string.pref_daily).performClick(); AppLauncher.idle()
        val switch = main.findViewById<CompoundButton>(R.id.sw_daily_notification)
        assertTrue(switch.isChecked)
        // The switch starts on and this click turns it off.
        switch.performClick()
        rowWith(R.id.rv_poets, "مولوی").findViewById<View>(R.id.cv_poet_item).performClick(); AppLauncher.idle()
        assertEquals(View.VISIBLE, rowWith(R.id.rv_poets, "مولوی").findViewById<View>(R.id.iv_select).visibility)
        val service = Robolectric.buildService(DailyPoemService::class.java).create().get(); AppLauncher.idle()
        // With this poet chosen, the next service run stores poet id 4 and then stops itself.
        assertEquals("4", newestDaily("poetId")[0])
        assertTrue(shadowOf(service).isStoppedBySelf)
        back()
        // Back from the daily settings returns to settings_dest.
        assertEquals(R.id.settings_dest, main.findNavController(R.id.main_nav_host_fragment).currentDestination!!.id)
    }

    @Test
    fun settingsSheetSetsFontsSizeScreenOnRateContactAndLanguage() {
        launch()
        menu(R.id.action_menu)
        // Clicking the row opens its font choices; one font is set for poems and another for daily
        // poems.
        pref(R.string.pref_font).findViewById<View>(R.id.main_layout).performClick()
        pref(R.string.pref_font).findViewById<View>(R.id.tv_nastaliq).performClick()
        pref(R.string.pref_font_daily).findViewById<View>(R.id.tv_mitra).performClick()
        pref(R.string.pref_size).findViewById<View>(R.id.iv_plus).performClick()
        pref(R.string.pref_size).findViewById<View>(R.id.iv_plus).performClick()
        pref(R.string.pref_size).findViewById<View>(R.id.iv_minus).performClick()
        // Two plus clicks and one minus leave the size at 15.
        assertEquals(listOf(R.font.nastaligh, R.font.mitra, 15f), listOf(prefs().getInt("font", -1), prefs().getInt("font_daily", -1), prefs().getFloat("font_size", 0f)))
        pref(R.string.pref_keep_screen_on).performClick()
        assertTrue(main.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        pref(R.string.pref_rating).performClick()
        // Rating opens the Play Store package; contact goes through a chooser wrapping a SENDTO
        // intent.
        assertEquals("com.android.vending", shadowOf(main).nextStartedActivity.`package`)
        pref(R.string.pref_contact_us).performClick()
        assertEquals(Intent.ACTION_SENDTO, shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        sheet().findViewById<View>(R.id.iv_close).performClick(); AppLauncher.idle()
        openPoem("سپیده")
        val verse = textViews(page()).first { it.text.toString() == "از آغاز شب تا سپیده دمان" }
        assertEquals(ResourcesCompat.getFont(main, R.font.nastaligh), verse.typeface)
        // Sizes are in sp, so the text size in pixels is 15 times scaledDensity.
        assertEquals(15f * main.resources.displayMetrics.scaledDensity, verse.textSize)
        back(); back()
        menu(R.id.action_menu)
        pref(R.string.pref_language).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_en).performClick(); AppLauncher.idle()
        // After picking English the action bar shows the poet's title in English.
        assertEquals("nezami", main.supportActionBar!!.title)
    }
}
