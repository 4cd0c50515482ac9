/*
 * Feeds a RecyclerView with poets, each wrapped in BookmarkData, and shows a selection mark on
 * those whose isBookmark flag is set. setData replaces the whole list and redraws every row. When
 * bound, each row shows the decoded name, the mark, and a round portrait loaded by Glide. Row
 * clicks go back through the listener given to setItemClickListener.
 */
package air.com.arsnetworks.poems.ui.settings.daily

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.local.extra.models.BookmarkData
import air.com.arsnetworks.poems.data.local.main.entities.Poet
import air.com.arsnetworks.poems.databinding.AdapterDailyPoetItemBinding
import air.com.arsnetworks.poems.utils.DataUtils
import air.com.arsnetworks.poems.utils.ViewUtils
import air.com.arsnetworks.poems.utils.interfaces.ItemClickListener

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class DailyPoetsAdapter(context: Context) :
    RecyclerView.Adapter<DailyPoetsAdapter.PoetsViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    private var list = listOf<BookmarkData<Poet>>()
    private var callback: ItemClickListener<BookmarkData<Poet>>? = null
    private var lastPosition = -1

    /**
     * Null is treated as an empty list; because no diff is computed, notifyDataSetChanged rebinds
     * every row.
     */
    fun setData(list: List<BookmarkData<Poet>>?) {
        this.list = list ?: listOf()
        notifyDataSetChanged()
    }

    fun setItemClickListener(callback: ItemClickListener<BookmarkData<Poet>>) {
        this.callback = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PoetsViewHolder {
        return PoetsViewHolder(AdapterDailyPoetItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: PoetsViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size

    inner class PoetsViewHolder(private val binding: AdapterDailyPoetItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BookmarkData<Poet>) {
            binding.apply {

                tvName.text = DataUtils.decodeData(item.data.name)
                // INVISIBLE rather than GONE keeps the row layout the same whether or not the mark
                // shows.
                ivSelect.visibility = if (item.isBookmark) View.VISIBLE else View.INVISIBLE
                // Rows with no poetName skip the image load; otherwise the lowercased name picks
                // the drawable, and the group drawable shows until it loads.
                item.data.poetName?.let {
                    Glide.with(itemView.context)
                        .load(ViewUtils.getImageFromDrawable(itemView.context, it.lowercase()))
                        .placeholder(R.drawable.group)
                        .apply(RequestOptions().circleCrop())
                        .into(ivPoet)
                }

                // The listener is read at click time, so one set after binding still receives
                // clicks, and with none set, clicks are ignored.
                cvPoetItem.setOnClickListener {
                    callback?.onItemClick(item)
                }

            }
        }

    }

}
