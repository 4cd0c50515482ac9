/*
 * Robolectric check that the launcher path, through the splash into MainActivity, lands on the
 * poet menu. The test reads the action-bar title and the visible texts, and checks that the
 * poet-menu tab is the first item of a visible bottom navigation.
 */
package air.com.arsnetworks.poems

import air.com.arsnetworks.poems.ui.MainActivity
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    companion object {
        /**
         * Reading the lazy server starts it and sets the URL system properties before the first
         * launch.
         */
        @BeforeClass @JvmStatic fun server() { AppLauncher.server }
    }

    @Test
    fun launcherShowsThePoetMenuOfPoet6() {
        val main: MainActivity = AppLauncher.launch().get()
        val texts = AppLauncher.visibleTexts(main.window.decorView)
        assertEquals("نظامی", main.supportActionBar?.title)
        assertTrue(texts.toString(), texts.contains("نظامی"))
        val nav = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        assertEquals(View.VISIBLE, nav.visibility)
        assertEquals(R.id.menu_poet_dest, nav.menu.getItem(0).itemId)
    }
}
