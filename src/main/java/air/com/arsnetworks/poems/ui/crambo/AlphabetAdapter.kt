/*
 * Shows the alphabet as a list of letters, each wrapped with a bookmark flag that marks the
 * selected one. The owner pushes a fresh list through setData, and each row forwards its letter
 * string to the registered ItemClickListener. Clicks can be switched off as a whole without
 * rebinding, because the flag is read when a click happens. Selection state is not kept here: it
 * lives in the flags of the supplied list, so changing the selection means sending a list with
 * updated flags.
 */
package air.com.arsnetworks.poems.ui.crambo

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.local.extra.models.BookmarkData
import air.com.arsnetworks.poems.databinding.AdapterAlphabetItemBinding
import air.com.arsnetworks.poems.utils.getColorCompat
import air.com.arsnetworks.poems.utils.interfaces.ItemClickListener
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class AlphabetAdapter(context: Context) :
    RecyclerView.Adapter<AlphabetAdapter.LetterViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private var list: List<BookmarkData<String>> = emptyList()
    private var lastPosition = -1
    private var callback: ItemClickListener<String>? = null
    private var disableItemsClick = false


    /**
     * A null list is treated as empty, and every change rebinds all rows.
     */
    fun setData(list: List<BookmarkData<String>>?) {
        this.list = list ?: emptyList()
        notifyDataSetChanged()
    }


    fun setItemClickListener(callback: ItemClickListener<String>) {
        this.callback = callback
    }

    /**
     * Read inside each click handler, so the change applies at once to rows already on screen.
     */
    fun disableItemsClick(disable: Boolean) {
        this.disableItemsClick = disable
    }

    inner class LetterViewHolder(private val binding: AdapterAlphabetItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BookmarkData<String>) {
            binding.apply {

                tvLetter.text = item.data
                line.visibility = if (item.isBookmark) View.VISIBLE else View.GONE
                // A bookmarked letter is the selected one: it shows the underline and the title
                // colour, while the rest use the secondary text colour.
                if (item.isBookmark) {
                    line.visibility = View.VISIBLE
                    tvLetter.setTextColor(binding.root.context.getColorCompat(R.color.colorTitle))
                } else {
                    line.visibility = View.GONE
                    tvLetter.setTextColor(binding.root.context.getColorCompat(R.color.colorText2))
                }

                // The listener captures this row's item, so a click reports the letter last bound
                // to the view.
                root.setOnClickListener {
                    if (disableItemsClick) return@setOnClickListener
                    callback?.onItemClick(item.data)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlphabetAdapter.LetterViewHolder {
        val binding =
            AdapterAlphabetItemBinding.inflate(inflater, parent, false)
        return LetterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AlphabetAdapter.LetterViewHolder, position: Int) {
        holder.bind(list[position])
    }


    override fun getItemCount(): Int = list.size

}
