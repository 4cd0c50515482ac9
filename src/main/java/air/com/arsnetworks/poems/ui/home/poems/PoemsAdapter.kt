/*
 * Shows poems as a RecyclerView list, with each row holding the decoded title and first verse and
 * icons for the bookmark and viewed flags. The owner replaces the list with setData and registers
 * a listener with setItemClickListener. Each tap on a row sends the poem id and the row's position
 * to that listener.
 */
package air.com.arsnetworks.poems.ui.home.poems

import air.com.arsnetworks.poems.data.local.extra.models.BookmarkData
import air.com.arsnetworks.poems.data.local.main.models.PoemAndFirstVerse
import air.com.arsnetworks.poems.databinding.AdapterPoemItemBinding
import air.com.arsnetworks.poems.utils.DataUtils
import air.com.arsnetworks.poems.utils.interfaces.ItemClickListener
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class PoemsAdapter(context: Context) : RecyclerView.Adapter<PoemsAdapter.PoemsViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private var list: List<BookmarkData<PoemAndFirstVerse>> = emptyList()
    private var lastPosition = -1
    /**
     * Stays null until setItemClickListener is called, so taps made before then are ignored.
     */
    private var callback: ItemClickListener<Pair<Int, Int>>? = null

    fun setData(list: List<BookmarkData<PoemAndFirstVerse>>?) {
        // A null list becomes empty, so getItemCount returns 0 instead of failing.
        this.list = list ?: emptyList()
        // Redraws every row, because there is no diff against the previous list.
        notifyDataSetChanged()
    }

    fun setItemClickListener(callback: ItemClickListener<Pair<Int, Int>>) {
        this.callback = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PoemsViewHolder {
        val binding: AdapterPoemItemBinding =
            AdapterPoemItemBinding.inflate(inflater, parent, false)
        return PoemsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PoemsViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size

    inner class PoemsViewHolder(private val binding: AdapterPoemItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BookmarkData<PoemAndFirstVerse>) {
            binding.tvPoem.text = DataUtils.decodeData(item.data.title)
            binding.tvFirstVerse.text = DataUtils.decodeData(item.data.text)
            // GONE also removes the icon's space from the row layout, so rows without the flag do
            // not leave a gap.
            binding.ivBookmark.visibility = if (item.isBookmark) View.VISIBLE else View.GONE
            binding.ivViewed.visibility = if (item.isViewed) View.VISIBLE else View.GONE
            // The listener is set again on every bind because holders are reused for other items,
            // and it reads adapterPosition at tap time rather than at bind time.
            binding.root.setOnClickListener {
                callback?.onItemClick(Pair(item.data.id, adapterPosition))
            }
        }
    }
}
