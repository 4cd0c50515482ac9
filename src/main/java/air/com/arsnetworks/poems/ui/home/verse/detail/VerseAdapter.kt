/*
 * Shows a poem's verses in a RecyclerView, with one header row at position 0 and then one row per
 * entry in list, so each verse's adapter position is its list index plus one. setData replaces all
 * display state and redraws. A long press on a verse enters select mode, where each entry's
 * isViewed flag serves as its checked state; leaving select mode clears those flags. A bookmark
 * tap on a divider or on the header first reports to the registered listener, then flips the flag
 * locally and redraws only that row.
 */
package air.com.arsnetworks.poems.ui.home.verse.detail

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.local.extra.models.BookmarkData
import air.com.arsnetworks.poems.data.local.main.models.VerseModel
import air.com.arsnetworks.poems.databinding.AdapterVerseHeaderItemBinding
import air.com.arsnetworks.poems.databinding.AdapterVerseItemBinding
import air.com.arsnetworks.poems.utils.DataUtils
import air.com.arsnetworks.poems.utils.getColorCompat
import air.com.arsnetworks.poems.utils.interfaces.ItemClickListener
import air.com.arsnetworks.poems.utils.interfaces.SecondItemClickListener
import air.com.arsnetworks.poems.utils.interfaces.SelectedStatusListener
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class VerseAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes returned by getItemViewType; which one a row gets depends only on its
     * position, never on the list contents.
     */
    private val itemHeader = 1
    private val itemVerse = 2
    private val inflater = LayoutInflater.from(context)
    private var header: BookmarkData<String> = BookmarkData("", false)
    var list: List<BookmarkData<VerseModel>> = emptyList()
        private set
    private var callback: ItemClickListener<BookmarkData<VerseModel>>? = null
    private var headerCallback: SecondItemClickListener<BookmarkData<Int>>? = null
    private var isShowBookmark: Boolean = true
    private var darkMode: Boolean = false
    private var searchText = ""
    private var selectCallback: SelectedStatusListener? = null
    private var selectMode = false
    val isSelectedMode: Boolean
        get() = selectMode
    private var textsColor = context.getColorCompat(R.color.colorText)

    /**
     * Position 0 is always the header, even when list is empty, so the header always exists.
     */
    override fun getItemViewType(position: Int) =
        if (position == 0) itemHeader else itemVerse

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == itemVerse) {
            VerseViewHolder(AdapterVerseItemBinding.inflate(inflater, parent, false))
        } else {
            HeaderViewHolder(AdapterVerseHeaderItemBinding.inflate(inflater, parent, false))
        }

    /**
     * Replaces all state and redraws every row; a null list becomes empty and a null searchText
     * becomes an empty string. isShowBookmark and darkMode fall back to false when omitted, so a
     * call that leaves them out resets earlier settings.
     */
    fun setData(header: BookmarkData<String>, list: List<BookmarkData<VerseModel>>?, isShowBookmark: Boolean = false, searchText: String? = null, darkMode: Boolean = false) {
        this.header = header
        this.isShowBookmark = isShowBookmark
        this.list = list ?: emptyList()
        this.searchText = searchText ?: ""
        this.darkMode = darkMode
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == itemHeader) {
            val headerHolder = holder as HeaderViewHolder
            headerHolder.bind(header)
        } else {
            val verseHolder = holder as VerseViewHolder
            // Subtracts one to skip the header: position 3 binds list[2].
            verseHolder.bind(list[position - 1])
        }
    }

    /**
     * Adds one row for the header; an empty list still yields 1.
     */
    override fun getItemCount(): Int = list.size + 1

    fun setBookmarkChangeListener(callback: ItemClickListener<BookmarkData<VerseModel>>) {
        this.callback = callback
    }

    fun setHeaderBookmarkChangeListener(callback: SecondItemClickListener<BookmarkData<Int>>) {
        this.headerCallback = callback
    }

    fun setSelectStatusListener(selectCallback: SelectedStatusListener) {
        this.selectCallback = selectCallback
    }

    /**
     * Turning selection off clears every entry's isViewed, so no checks carry into the next select
     * mode; the listener is told on every call, even when the value is unchanged.
     */
    fun setSelectMode(selectMode: Boolean) {
        this.selectMode = selectMode
        if (!selectMode) list.forEach { it.isViewed = false }
        selectCallback?.onChangeSelectStatus(selectMode)
        notifyDataSetChanged()
    }

    inner class VerseViewHolder(private val binding: AdapterVerseItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BookmarkData<VerseModel>) {
            binding.verse.changeSelectable(false)
            binding.verse.textColor = textsColor
            binding.verse.setHighlightWord(searchText)
            binding.verse.setItems(item.data.items)

            // The press marks this entry before select mode is switched on, so the full redraw
            // from setSelectMode already shows it checked. If select mode is already on, the flag
            // is set without a redraw, and the checkbox only catches up at the next bind.
            binding.container.setOnLongClickListener {
                item.isViewed = true
                if (!selectMode) setSelectMode(true)
                true
            }

            initSelectMode(item)
            initBookmark(item)
        }

        private fun initSelectMode(item: BookmarkData<VerseModel>) {
            if (!selectMode) binding.cbSelect.visibility = View.GONE
            else {
                // Removes the listener before setting isChecked, because a recycled holder still
                // carries the previous item's listener, and changing the state would write into
                // that item.
                binding.cbSelect.setOnCheckedChangeListener(null)
                binding.cbSelect.visibility = View.VISIBLE
                binding.cbSelect.isChecked = item.isViewed

                // In select mode a tap anywhere on the row toggles the checkbox, which fires the
                // listener below.
                binding.container.setOnClickListener {
                    if (selectMode) {
                        binding.cbSelect.performClick()
                    }
                }

                binding.cbSelect.setOnCheckedChangeListener { _, isChecked ->
                    item.isViewed = isChecked
                    notifyItemChanged(adapterPosition)
                }
            }
        }

        private fun initBookmark(item: BookmarkData<VerseModel>) {
            if (!isShowBookmark) binding.ivDivider.visibility = View.GONE
            else {
                if (darkMode) {
                    binding.ivDivider.setImageResource(if (item.isBookmark) R.drawable.verse_divider_bookmark else R.drawable.verse_divider)
                } else {
                    binding.ivDivider.setImageResource(if (item.isBookmark) R.drawable.verse_divider_bookmark_light else R.drawable.verse_divider_light)
                }
                // The listener receives the item before the flip, so it sees the old isBookmark
                // value; the flag and the icon change locally afterwards in every case.
                binding.ivDivider.setOnClickListener {
                    callback?.onItemClick(item)
                    item.isBookmark = !item.isBookmark
                    notifyItemChanged(adapterPosition)
                }
            }
        }
    }

    inner class HeaderViewHolder(private val binding: AdapterVerseHeaderItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BookmarkData<String>) {
            binding.tvName.text = DataUtils.decodeData(item.data)
            // The header icon is shown only when isShowBookmark is false, the reverse of the verse
            // dividers. It always uses the non-light drawables, whatever darkMode is.
            if (isShowBookmark) {
                binding.ivBookmark.visibility = View.GONE
            } else {
                binding.ivBookmark.visibility = View.VISIBLE
                binding.ivBookmark.setImageResource(if (item.isBookmark) R.drawable.verse_divider_bookmark else R.drawable.verse_divider)
                binding.ivBookmark.setOnClickListener {
                    // When bookmarked, sends the first verse's poemId, or -1 if it is null;
                    // otherwise sends the first entry's id. Both branches read list[0], so they
                    // assume at least one verse. The flag sent is the state before the flip.
                    headerCallback?.onSecondItemClick(BookmarkData(if (item.isBookmark) list[0].data.items[0].poemId ?: -1 else list[0].data.id, item.isBookmark))
                    item.isBookmark = !item.isBookmark
                    notifyItemChanged(adapterPosition)
                }
            }
        }
    }

    /**
     * Verse rows pick up the new color when they are next bound; header binding never reads
     * textsColor.
     */
    fun setColor(textsColor: Int) {
        this.textsColor = textsColor
        notifyDataSetChanged()
    }
}
