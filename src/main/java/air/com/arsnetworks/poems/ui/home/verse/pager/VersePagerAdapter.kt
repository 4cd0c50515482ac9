package air.com.arsnetworks.poems.ui.home.verse.pager

import air.com.arsnetworks.poems.ui.home.verse.detail.VerseFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * One VerseFragment per poem id; items are keyed by poem id, so a new list keeps the pages of the
 * poems it still holds.
 */
class VersePagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private var list: List<Int> = emptyList()
    private var highlight = ""

    fun setData(list: List<Int>, highlight: String) {
        this.list = list
        this.highlight = highlight
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list.size

    override fun createFragment(position: Int): Fragment =
        VerseFragment.newInstance(list[position], highlight)

    override fun getItemId(position: Int): Long = list[position].toLong()

    override fun containsItem(itemId: Long): Boolean = list.contains(itemId.toInt())
}
