/*
 * Base fragment whose helpers forward toolbar, bottom-navigation and menu changes to the hosting
 * MainActivity; it must be hosted by MainActivity, or each cast throws.
 */
package air.com.arsnetworks.poems.ui.base

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.ui.MainActivity
import air.com.arsnetworks.poems.utils.getDrawableCompat
import air.com.arsnetworks.poems.utils.lifecycleActivity
import android.view.Menu
import androidx.fragment.app.Fragment

open class BaseFragment : Fragment() {

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val activity = lifecycleActivity as MainActivity
        // The icon is only switched to stop while music plays; otherwise the inflated icon stays.
        if (activity.isMusicPlaying) {
            // The safe call skips menus that lack the music action.
            menu.findItem(R.id.action_music)?.apply {
                this.icon = requireContext().getDrawableCompat(R.drawable.ic_tb_stop)
            }
        }
    }

    /**
     * Each show/hide helper casts and delegates at call time, so it needs the fragment still
     * attached.
     */
    fun hideBottomNavigation() {
        (lifecycleActivity as MainActivity).hideBottomNavigation()
    }

    fun showBottomNavigation() {
        (lifecycleActivity as MainActivity).showBottomNavigation()
    }

    fun hideToolbar() {
        (lifecycleActivity as MainActivity).hideToolbar()
    }

    fun showToolbar() {
        (lifecycleActivity as MainActivity).showToolbar()
    }

}
