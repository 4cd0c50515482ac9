/*
 * Shows categories in a RecyclerView, each row with its decoded title, a count followed by a fixed
 * word, and a bookmark icon. setData replaces the whole list and redraws it. Tapping a row passes
 * that row's Cat to the listener given to setItemClickListener.
 */
package air.com.arsnetworks.poems.ui.home.categories

import air.com.arsnetworks.poems.data.local.extra.models.BookmarkData
import air.com.arsnetworks.poems.data.local.main.entities.Cat
import air.com.arsnetworks.poems.data.local.main.entities.relations.CatAndCount
import air.com.arsnetworks.poems.databinding.AdapterCategoryItemBinding
import air.com.arsnetworks.poems.utils.DataUtils
import air.com.arsnetworks.poems.utils.interfaces.ItemClickListener
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

class CategoriesAdapter(context: Context) : RecyclerView.Adapter<CategoriesAdapter.CategoriesViewHolder>() {
    private val inflater = LayoutInflater.from(context)
    private var callback: ItemClickListener<Cat>? = null
    private var lastPosition = -1

    private var list: List<BookmarkData<CatAndCount>> = emptyList()

    /**
     * A null list is treated as empty. notifyDataSetChanged redraws every row because no diffing
     * is done.
     */
    fun setData(list: List<BookmarkData<CatAndCount>>?) {
        this.list = list ?: emptyList()
        notifyDataSetChanged()
    }

    fun setItemClickListener(callback: ItemClickListener<Cat>) {
        this.callback = callback
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesViewHolder {
        val binding = AdapterCategoryItemBinding.inflate(inflater, parent, false)
        return CategoriesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoriesViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class CategoriesViewHolder(private val binding: AdapterCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BookmarkData<CatAndCount>) {
            // Titles are stored encoded, so DataUtils.decodeData converts them back before
            // display.
            binding.tvCategory.text = DataUtils.decodeData(item.data.cat.text)
            // The count is written as the number, a space, then a fixed word. For example, a count
            // of 12 gives "12 " followed by that word.
            binding.tvCount.text = String.format("%d %s", item.data.count.counting, "\u0645\u0648\u0631\u062f")
            binding.ivBookmark.isVisible = item.isBookmark
            // callback is read at tap time, so a listener set after binding still gets the click.
            // If no listener is set, the tap does nothing.
            binding.root.setOnClickListener {
                callback?.onItemClick(item.data.cat)
            }
        }
    }

}
