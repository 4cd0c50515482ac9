/*
 * Shows poets as RecyclerView rows, each wrapped with a bookmark flag. setData replaces the whole
 * list and rebinds every row, and removeItemAt drops one row and animates its removal. Each bind
 * chooses the displayed name from the default locale's language and loads a circular portrait
 * through Glide from a drawable looked up by name. Row taps go to the listener given to
 * setItemClickListener, and taps before one is set do nothing.
 */
package air.com.arsnetworks.poems.ui.home.poets

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.local.extra.models.BookmarkData
import air.com.arsnetworks.poems.data.local.main.entities.relations.PoetAndCats
import air.com.arsnetworks.poems.databinding.AdapterPoetItemBinding
import air.com.arsnetworks.poems.utils.DataUtils
import air.com.arsnetworks.poems.utils.ViewUtils
import air.com.arsnetworks.poems.utils.interfaces.ItemClickListener
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.util.Locale

class PoetsAdapter(context: Context) : RecyclerView.Adapter<PoetsAdapter.PoetsViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Replaced wholesale by setData and narrowed by removeItemAt, while getItemAt and
     * onBindViewHolder index straight into it.
     */
    private var list: List<BookmarkData<PoetAndCats>> = emptyList()
    private var callback: ItemClickListener<PoetAndCats>? = null

    private var lastPosition = -1

    /**
     * A null argument becomes an empty list, so getItemCount returns 0 instead of failing.
     */
    fun setData(list: List<BookmarkData<PoetAndCats>>?) {
        this.list = list ?: emptyList()
        notifyDataSetChanged()
    }

    fun setItemClickListener(callback: ItemClickListener<PoetAndCats>) {
        this.callback = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PoetsViewHolder = PoetsViewHolder(
        AdapterPoetItemBinding.inflate(
            inflater, parent, false
        )
    )

    override fun onBindViewHolder(holder: PoetsViewHolder, position: Int) = holder.bind(list[position])

    override fun getItemCount(): Int = list.size

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 until list size.
     */
    fun getItemAt(from: Int): BookmarkData<PoetAndCats> {
        return list[from]
    }

    /**
     * Takes the row out of the list too, so the count agrees with the removal that is notified.
     */
    fun removeItemAt(position: Int) {
        // For rows [A, B, C] and position 1 this builds a new list [A, C] and leaves the old one
        // unchanged.
        list = list.filterIndexed { index, _ -> index != position }
        notifyItemRemoved(position)
    }

    inner class PoetsViewHolder(private val binding: AdapterPoetItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BookmarkData<PoetAndCats>) {

            // Read on every bind, so a locale change shows on the next bind.
            val language = Locale.getDefault().language
            // With language "fa" the name comes from decodeData on poet.name; otherwise poetName
            // is shown, and it may be null.
            binding.tvName.text = if (language == "fa") DataUtils.decodeData(item.data.poet.name)
            else item.data.poet.poetName

            if (language == "fa")
                // Each category name is decoded on its own and then joined with the separator; an
                // empty cats list gives empty text.
                binding.tvCats.text = TextUtils.join("\u060C ", item.data.cats.map { catName ->
                    DataUtils.decodeData(catName)
                })

            binding.ivBookmark.visibility = if (item.isBookmark) View.VISIBLE else View.GONE

            // The image is only requested when poetName is non-null. The name is lowercased with
            // Locale.ROOT so that locale-specific casing cannot change the resource name. The
            // group drawable shows while loading.
            item.data.poet.poetName?.let {
                Glide.with(itemView.context)
                    .load(ViewUtils.getImageFromDrawable(itemView.context, it.lowercase(Locale.ROOT)))
                    .placeholder(R.drawable.group).apply(RequestOptions().circleCrop()).into(binding.ivPoet)
            }

            binding.root.setOnClickListener {
                // Passes the inner PoetAndCats, not the bookmark wrapper.
                callback?.onItemClick(item.data)
            }
        }
    }
}
