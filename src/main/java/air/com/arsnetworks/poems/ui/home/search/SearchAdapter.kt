/*
 * Shows search hits as cards with the poet's name, the poem title, a circular poet image and the
 * matching verse lines, with the search word highlighted. The caller pushes a whole result list
 * and its query through setData, which redraws every row. Binding a row builds one or two Verse
 * items from the hit. It also wires a tap on the row to pass the hit's poemId to the registered
 * ItemClickListener.
 */
package air.com.arsnetworks.poems.ui.home.search

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.local.main.entities.Verse
import air.com.arsnetworks.poems.data.local.main.models.VerseWithDetails
import air.com.arsnetworks.poems.databinding.AdapterSearchVerseItemBinding
import air.com.arsnetworks.poems.utils.DataUtils
import air.com.arsnetworks.poems.utils.ViewUtils
import air.com.arsnetworks.poems.utils.interfaces.ItemClickListener

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class SearchAdapter(context: Context) : RecyclerView.Adapter<SearchAdapter.VerseViewHolder>() {

    /**
     * setData always replaces this list as a whole and never edits it in place, so
     * notifyDataSetChanged is the only refresh it needs.
     */
    private var list: List<VerseWithDetails> = emptyList()
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private var lastPosition = -1
    private var callback: ItemClickListener<Int>? = null
    private var searchText: String = ""

    /**
     * A null list shows no rows and a null query means an empty highlight word. Both are stored
     * before the redraw so that every rebound row sees the new query.
     */
    fun setData(list: List<VerseWithDetails>?, searchText: String? = null) {
        this.list = list ?: emptyList()
        this.searchText = searchText ?: ""
        notifyDataSetChanged()
    }

    fun setItemClickListener(callback: ItemClickListener<Int>) {
        this.callback = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VerseViewHolder {
        val binding = AdapterSearchVerseItemBinding.inflate(inflater, parent, false)
        return VerseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VerseViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount() = list.size

    inner class VerseViewHolder(private val binding: AdapterSearchVerseItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: VerseWithDetails) {
            binding.tvPoet.text = DataUtils.decodeData(item.poet)
            binding.tvPoem.text = DataUtils.decodeData(item.title)
            binding.verse.setHighlightWord(searchText)
            binding.verse.setItems(getVerseItem(item))
            // The image is a drawable found by the hit's lowercased image name. The placeholder
            // shows until it loads, and the result is cropped to a circle.
            Glide.with(itemView.context)
                .load(ViewUtils.getImageFromDrawable(itemView.context, item.image!!.lowercase()))
                .placeholder(R.drawable.group)
                .apply(
                    RequestOptions()
                        .circleCrop()
                )
                .into(binding.ivPoet)
            binding.root.setOnClickListener {
                // A tap does nothing until setItemClickListener has been called.
                callback?.onItemClick(item.poemId!!)
            }
        }


        // Builds the verse lines in display order; a two-line verse is ordered by position.
        private fun getVerseItem(item: VerseWithDetails): List<Verse> {
            // The Verse objects are built here only to be shown, so each gets id -1 and null for
            // its next two fields. A single-line hit falls back to position 4 when firstPosition
            // is null.
            var items =
                if (item.secondText != null) listOf(
                    Verse(
                        -1,
                        null,
                        null,
                        item.firstPosition,
                        item.firstText
                    ),
                    Verse(
                        -1,
                        null,
                        null,
                        item.secondPosition,
                        item.secondText,
                    )
                )
                else listOf(
                    Verse(
                        -1,
                        null,
                        null,
                        item.firstPosition ?: 4,
                        item.firstText
                    )
                )
            // Example: firstPosition 3 and secondPosition 1 gives 3 > 1, so the list is reversed
            // and the second text is shown first. A null secondPosition compares as 4.
            if (item.secondText != null && item.firstPosition!! > (item.secondPosition ?: 4)) {
                items = items.reversed()
            }
            return items
        }


    }


}
