/*
 * Robolectric tests of reading: poet-menu cards, categories, poem lists, the verse pager with
 * bookmarks and highlights, favourites, bio, and the poets list with drag, sort, swipe-to-hide and
 * restore. @Before launches the app through AppLauncher for each test and keeps the MainActivity
 * in main. The helpers find list rows by the texts they show, tap them, press back or pick toolbar
 * items, and every helper idles the main looper afterwards so navigation and loading can settle.
 * Checks read the nav controller's current destination, the action-bar title, and
 * AppLauncher.visibleTexts of the window.
 */
package air.com.arsnetworks.poems

import air.com.arsnetworks.poems.services.daily.DailyPoemService
import air.com.arsnetworks.poems.ui.MainActivity
import air.com.arsnetworks.poems.ui.home.verse.pager.VersePagerFragment
import air.com.arsnetworks.poems.ui.settings.SettingsDialog
import air.com.arsnetworks.poems.utils.ItemTouchHelperCallback
import android.database.sqlite.SQLiteDatabase
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ReadingJobsTest {

    companion object {
        @BeforeClass @JvmStatic fun server() { AppLauncher.server }
    }

    private lateinit var main: MainActivity
    /**
     * A getter rather than a stored value, so it always follows the current main.
     */
    private val nav get() = main.findNavController(R.id.main_nav_host_fragment)

    /**
     * The view of the pager's current page; the !! fails when no page is current.
     */
    private val page get() = pager().getCurrentPage()!!.requireView()

    private fun screen() = AppLauncher.visibleTexts(main.window.decorView)
    /**
     * Each of these helpers idles after acting, so the next assertion sees the settled screen.
     */
    private fun click(id: Int) = main.findViewById<View>(id).performClick().also { AppLauncher.idle() }
    private fun back() = main.onBackPressedDispatcher.onBackPressed().also { AppLauncher.idle() }
    private fun menu(id: Int) = main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0)
        .also { AppLauncher.idle() }
    /**
     * These toolbar items use a CheckBox as their action view, and clicking that box is how the
     * tests toggle them.
     */
    private fun menuBox(id: Int) = main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(id).actionView as CheckBox
    /**
     * The nav host's primary navigation fragment is the screen on top, so this cast fails unless
     * the verse pager is showing.
     */
    private fun pager() = main.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment as VersePagerFragment

    /** The row of the list [listId] (inside [root]) that shows [text]. */
    private fun row(listId: Int, text: String, root: View = main.window.decorView): View =
        root.findViewById<RecyclerView>(listId).let { list -> (0 until list.childCount).map(list::getChildAt) }
            .first { AppLauncher.visibleTexts(it).contains(text) }
    /**
     * row only looks at children the RecyclerView has attached, so tap and row throw
     * NoSuchElementException when the wanted row is scrolled out of view.
     */
    private fun tap(listId: Int, text: String) = row(listId, text).performClick().also { AppLauncher.idle() }

    /**
     * Reads the top screen's private touchHelper field by reflection, so tests can drive drags and
     * swipes without touch events; it works on any screen that declares that field.
     */
    private fun poetsCallback(): ItemTouchHelperCallback = main.supportFragmentManager
        .findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
        .let { f -> f.javaClass.getDeclaredField("touchHelper").also { it.isAccessible = true }.get(f) as ItemTouchHelperCallback }
    private fun holder(listId: Int, text: String) = main.findViewById<RecyclerView>(listId).getChildViewHolder(row(listId, text))
    /**
     * Keeps only the four watched poet names, in screen order, so order checks ignore every other
     * text.
     */
    private fun poetNames() = screen().filter { it in listOf("سعدی", "حافظ", "فردوسی", "مولوی") }

    /** From the poet menu through the categories to the poems of cat 611 and the pager on «آغاز». */
    private fun openPoem(title: String = "آغاز") {
        // Each step must leave its next row on screen, because tap only sees attached rows.
        click(R.id.mc_categories)
        tap(R.id.rv_categories, "داستان ها")
        tap(R.id.rv_categories, "داستان باغ")
        tap(R.id.rv_poems, title)
    }

    /**
     * Runs before every test, so each test starts on the poet menu that AppStartTest checks.
     */
    @Before fun launch() { main = AppLauncher.launch().get() }

    @Test
    fun poetMenuShowsThePoetAndItsCardsOpenTheirScreens() {
        assertTrue(screen().toString(), screen().contains("نظامی"))
        // For the poet shown at launch the omen icon stays hidden; after the switch to poet 2
        // below it shows and leads to take_omen.
        assertFalse(main.findViewById<View>(R.id.iv_omen).isShown)
        // Each card must open its own destination; popBackStack returns to the menu before the
        // next card is clicked.
        mapOf(
            R.id.mc_categories to R.id.categories_dest, R.id.mc_bio to R.id.bio_dest,
            R.id.mc_search to R.id.search_dest, R.id.mc_favorite to R.id.favorite_dest,
            R.id.mc_crambo to R.id.crambo_dest, R.id.mc_notes to R.id.notes_dest
        ).forEach { (card, dest) ->
            click(card)
            assertEquals(dest, nav.currentDestination?.id)
            nav.popBackStack().also { AppLauncher.idle() }
        }
        // poet_id is passed as a string argument to switch the menu to poet 2.
        nav.navigate(R.id.menu_poet_dest, bundleOf("poet_id" to "2")).also { AppLauncher.idle() }
        assertEquals("حافظ", main.supportActionBar?.title)
        assertTrue(main.findViewById<View>(R.id.iv_omen).isShown)
        click(R.id.iv_omen)
        assertEquals(R.id.take_omen, nav.currentDestination?.id)
    }

    @Test
    fun categoriesShowCountsTheOtherEntryBookmarkMarksAndFilter() {
        click(R.id.mc_categories)
        assertEquals("آثار نظامی", main.supportActionBar?.title)
        assertTrue(screen().toString(), screen().containsAll(listOf("داستان ها", "۴ مورد", "غزل ها", "پندها")))
        tap(R.id.rv_categories, "داستان ها")
        assertEquals(R.id.categories_dest, nav.currentDestination?.id)
        assertTrue(screen().toString(), screen().containsAll(listOf("داستان باغ", "داستان کوه", "سایر")))
        // This entry leads to poems_dest rather than to a deeper categories_dest.
        tap(R.id.rv_categories, "سایر")
        assertEquals(R.id.poems_dest, nav.currentDestination?.id)
        tap(R.id.rv_poems, "پیوست")
        // Clicking iv_divider on the verse list's second child sets a bookmark; after two backs
        // the mark shows on the category holding the poem but not on its sibling.
        page.findViewById<RecyclerView>(R.id.rv_verse).getChildAt(1).findViewById<View>(R.id.iv_divider).performClick()
        AppLauncher.idle()
        back(); back()
        assertTrue(row(R.id.rv_categories, "سایر").findViewById<View>(R.id.iv_bookmark).isShown)
        assertFalse(row(R.id.rv_categories, "داستان باغ").findViewById<View>(R.id.iv_bookmark).isShown)
        // After action_filter, only the bookmarked entry and its count text remain among the three
        // watched texts.
        menu(R.id.action_filter)
        assertEquals(listOf("سایر", "۲ مورد"), screen().filter { it in listOf("سایر", "داستان باغ", "۲ مورد") })
    }

    @Test @Config(qualifiers = "h300dp") // two rows do not fit: the last opened one is scrolled to
    fun poemsShowFirstVersesMarksAndReturnToTheLastOpenedRow() {
        openPoem("در باغ")
        assertEquals(R.id.verse_pager_dest, nav.currentDestination?.id)
        // Toggling action_viewed marks the poem as viewed, and its list row then shows iv_viewed
        // while the other row does not.
        menuBox(R.id.action_viewed).performClick().also { AppLauncher.idle() }
        back()
        // A poem row shows its title together with its first verse.
        assertTrue(screen().toString(), screen().containsAll(listOf("آغاز", "از آغاز شب تا سپیده دمان")))
        assertTrue(row(R.id.rv_poems, "در باغ").findViewById<View>(R.id.iv_viewed).isShown)
        assertFalse(row(R.id.rv_poems, "آغاز").findViewById<View>(R.id.iv_viewed).isShown)
        back(); tap(R.id.rv_categories, "داستان باغ")
        val list = main.findViewById<RecyclerView>(R.id.rv_poems)
        // Re-entering the category scrolls so that the last opened row, at position 1, is the last
        // fully visible item.
        assertEquals(1, (list.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition())
    }

    @Test
    fun bioShowsNamePictureBirthDeathAndBiography() {
        click(R.id.mc_bio)
        val texts = screen()
        assertTrue(texts.toString(), texts.containsAll(listOf("نظامی", "سده ششم، گنجه", "سده هفتم، گنجه")))
        assertTrue(texts.toString(), texts.any { it.startsWith("شاعر داستان سرایی") })
        // A non-null drawable means a picture resource was found and set for the poet.
        assertTrue(main.findViewById<android.widget.ImageView>(R.id.iv_poet).drawable != null)
    }

    @Test
    fun versePagerGroupsVersesPagesThroughTheCategoryAndHighlightsTheSearchWord() {
        openPoem()
        val verses = page.findViewById<RecyclerView>(R.id.rv_verse)
        assertEquals(7, verses.adapter!!.itemCount) // header + 6 groups: 0-1, 0-1, prose, 2-3, 4, 0-1
        // Position 3 may start off screen; scrolling attaches it so that row can find the prose
        // text.
        verses.scrollToPosition(3).also { AppLauncher.idle() }
        row(R.id.rv_verse, "این بخش سخنی کوتاه است در ستایش صبر  و نیز در آن که هر شب را روزی در پی است", page)
        // The pager holds two pages here, and setting the item to 1 shows the second poem's title.
        assertEquals(2, main.findViewById<ViewPager2>(R.id.view_pager).adapter!!.itemCount)
        main.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        AppLauncher.idle()
        assertTrue(AppLauncher.visibleTexts(page).toString(), AppLauncher.visibleTexts(page).contains("در باغ"))
        // With highlight set, the verse containing the word must carry exactly one
        // BackgroundColorSpan.
        nav.navigate(R.id.verse_pager_dest, bundleOf("poem_id" to 6001, "highlight" to "آرام"))
        AppLauncher.idle()
        val hit = row(R.id.rv_verse, "مرا گفت پیری که آرام باش", page)
        val text = hit.findViewById<ViewGroup>(R.id.verse).getChildAt(0) as TextView
        assertEquals(1, (text.text as Spanned).getSpans(0, text.length(), BackgroundColorSpan::class.java).size)
    }

    @Test
    fun verseBookmarkTogglesAndShowsInThePoemList() {
        openPoem()
        // The verse list's third child, looked up again on each call because page always reads the
        // pager's current page.
        fun divider() = page.findViewById<RecyclerView>(R.id.rv_verse).getChildAt(2).findViewById<View>(R.id.iv_divider)
        // The first divider click sets the bookmark and the second clears it; each result is
        // checked on the poem row after going back.
        divider().performClick().also { AppLauncher.idle() }
        back()
        assertTrue(row(R.id.rv_poems, "آغاز").findViewById<View>(R.id.iv_bookmark).isShown)
        tap(R.id.rv_poems, "آغاز")
        divider().performClick().also { AppLauncher.idle() }
        back()
        assertFalse(row(R.id.rv_poems, "آغاز").findViewById<View>(R.id.iv_bookmark).isShown)
        // With show_bookmark off, the test bookmarks through the page's own iv_bookmark, and the
        // poem row still shows the mark.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(main).edit().putBoolean("show_bookmark", false).commit()
        tap(R.id.rv_poems, "در باغ")
        page.findViewById<View>(R.id.iv_bookmark).performClick().also { AppLauncher.idle() }
        back()
        assertTrue(row(R.id.rv_poems, "در باغ").findViewById<View>(R.id.iv_bookmark).isShown)
        menu(R.id.action_filter)
        // The filter keeps only the bookmarked poem of the two.
        assertEquals(listOf("در باغ"), screen().filter { it == "آغاز" || it == "در باغ" })
    }

    @Test
    fun favouriteBoxFillsTheFavouritesListGroupedByPoet() {
        openPoem()
        // Favourites are grouped by poet: the poem title shows only after the poet group is tapped
        // open.
        menuBox(R.id.action_favorite).performClick().also { AppLauncher.idle() }
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.favorite_dest
        AppLauncher.idle()
        assertTrue(screen().toString(), screen().contains("نظامی"))
        assertFalse(screen().contains("آغاز"))
        tap(R.id.rv_favorites, "نظامی")
        tap(R.id.rv_favorites, "آغاز")
        assertEquals(R.id.verse_pager_dest, nav.currentDestination?.id)
        // When opened from favourites, the pager shows the favourite box still checked.
        assertTrue(menuBox(R.id.action_favorite).isChecked)
    }

    @Test
    fun poetsListShowsPoetsWithCategoriesAndBookmarkMarksAndOpensThePoetMenu() {
        nav.navigate(R.id.poets_dest).also { AppLauncher.idle() }
        assertTrue(screen().toString(), screen().containsAll(listOf("سعدی", "حکایت ها", "حافظ", "غزل ها")))
        tap(R.id.rv_poets, "سعدی")
        assertEquals(R.id.menu_poet_dest, nav.currentDestination?.id)
        assertEquals("سعدی", main.supportActionBar?.title)
        click(R.id.mc_categories)
        tap(R.id.rv_categories, "حکایت ها")
        tap(R.id.rv_poems, "حکایت درویش")
        // A verse bookmark inside one poet's poem marks that poet's row after four backs, while
        // other poets stay unmarked.
        page.findViewById<RecyclerView>(R.id.rv_verse).getChildAt(1).findViewById<View>(R.id.iv_divider).performClick()
        AppLauncher.idle()
        repeat(4) { back() }
        assertTrue(row(R.id.rv_poets, "سعدی").findViewById<View>(R.id.iv_bookmark).isShown)
        assertFalse(row(R.id.rv_poets, "حافظ").findViewById<View>(R.id.iv_bookmark).isShown)
    }

    @Test
    fun poetsDragToReorderIsSavedAndTheSortToggleIsAlphabetical() {
        nav.navigate(R.id.poets_dest).also { AppLauncher.idle() }
        val rv = main.findViewById<RecyclerView>(R.id.rv_poets)
        // Simulates a drag by calling the callback directly: select the row for dragging, move it
        // past the next two rows in two onMove steps, then release.
        poetsCallback().apply {
            onSelectedChanged(holder(R.id.rv_poets, "سعدی"), ItemTouchHelper.ACTION_STATE_DRAG)
            onMove(rv, holder(R.id.rv_poets, "سعدی"), holder(R.id.rv_poets, "حافظ"))
            onMove(rv, holder(R.id.rv_poets, "سعدی"), holder(R.id.rv_poets, "فردوسی"))
            onSelectedChanged(null, ItemTouchHelper.ACTION_STATE_IDLE)
        }
        AppLauncher.idle()
        // a later drag released where it started moves nothing
        poetsCallback().onSelectedChanged(holder(R.id.rv_poets, "مولوی"), ItemTouchHelper.ACTION_STATE_DRAG)
        poetsCallback().onSelectedChanged(null, ItemTouchHelper.ACTION_STATE_IDLE)
        AppLauncher.idle()
        // Leaving and reopening the screen reloads the list, so the order seen afterwards is the
        // stored one.
        back(); nav.navigate(R.id.poets_dest).also { AppLauncher.idle() }
        assertEquals(listOf("حافظ", "فردوسی", "سعدی", "مولوی"), poetNames())
        // action_sort switches to alphabetical order and also turns long-press dragging off.
        menu(R.id.action_sort)
        assertEquals(listOf("حافظ", "سعدی", "فردوسی", "مولوی"), poetNames())
        assertFalse(poetsCallback().isLongPressDragEnabled)
    }

    @Test
    fun swipeHidesAPoetWithAMessageAndHiddenPoetsRestoresIt() {
        nav.navigate(R.id.poets_dest).also { AppLauncher.idle() }
        // a daily poem of حافظ
        SQLiteDatabase.openDatabase(main.getDatabasePath("settings_database.db").path, null, SQLiteDatabase.OPEN_READWRITE)
            .use { it.execSQL("INSERT INTO notification_poets VALUES (2)") }
        // The service is created directly, without an alarm; the daily_poem_dest check below
        // relies on what it stores.
        Robolectric.buildService(DailyPoemService::class.java).create().also { AppLauncher.idle() }
        val poets = main.findViewById<RecyclerView>(R.id.rv_poets).adapter!!.itemCount
        // A right swipe removes the row at once, before any idle, and a message dialog follows
        // once the looper runs.
        poetsCallback().onSwiped(holder(R.id.rv_poets, "حافظ"), ItemTouchHelper.RIGHT)
        assertEquals(poets - 1, main.findViewById<RecyclerView>(R.id.rv_poets).adapter!!.itemCount)
        AppLauncher.idle()
        val message = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(message.isShowing)
        assertEquals(main.getString(R.string.restore_poets_msg), message.findViewById<TextView>(R.id.tv_message).text)
        message.dismiss()
        // The swiped poet is gone, and the others keep their order.
        assertEquals(listOf("سعدی", "فردوسی", "مولوی"), poetNames())
        nav.navigate(R.id.daily_poem_dest).also { AppLauncher.idle() }
        // daily_poem_dest now lists nothing, so the hidden poet's daily poem is not shown.
        assertEquals(0, main.findViewById<RecyclerView>(R.id.rv_poems).adapter!!.itemCount)
        back()
        // The hidden preference leads to hidden_poets; poetsCallback works there as well, because
        // that screen also declares a touchHelper field.
        menu(R.id.action_menu)
        val settings = main.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager
            .fragments.filterIsInstance<SettingsDialog>().single()
        (settings.childFragmentManager.fragments.single() as SettingsDialog.SettingsFragment)
            .findPreference<androidx.preference.Preference>("hidden")!!.performClick()
        AppLauncher.idle()
        assertEquals(R.id.hidden_poets, nav.currentDestination?.id)
        // Swiping on the hidden list restores the poet and empties the list.
        poetsCallback().onSwiped(holder(R.id.rv_poets, "حافظ"), ItemTouchHelper.RIGHT)
        assertEquals(0, main.findViewById<RecyclerView>(R.id.rv_poets).adapter!!.itemCount)
        AppLauncher.idle()
        // popBackStack with inclusive false leaves poets_dest on top, and all four poets are
        // listed again.
        nav.popBackStack(R.id.poets_dest, false).also { AppLauncher.idle() }
        assertEquals(listOf("سعدی", "حافظ", "فردوسی", "مولوی"), poetNames())
        // the hidden poets screen's back handling left with it
        back()
        assertEquals(R.id.menu_poet_dest, nav.currentDestination?.id)
    }
}
