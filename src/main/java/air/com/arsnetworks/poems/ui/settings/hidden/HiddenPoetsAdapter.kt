/*
 * Shows the hidden poets as a list of rows, one per HidePoet, each with a name and a round
 * portrait. setData swaps in the whole list and redraws every row. onCreateViewHolder inflates a
 * row, and onBindViewHolder hands the item at that position to PoetsViewHolder.bind. getItemAt
 * lets the host fragment read the item behind a swiped position.
 */
package air.com.arsnetworks.poems.ui.settings.hidden

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.local.extra.entities.HidePoet
import air.com.arsnetworks.poems.data.local.main.entities.relations.PoetAndCats
import air.com.arsnetworks.poems.databinding.AdapterPoetItemBinding
import air.com.arsnetworks.poems.utils.DataUtils
import air.com.arsnetworks.poems.utils.ViewUtils
import air.com.arsnetworks.poems.utils.interfaces.ItemClickListener

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import java.util.Locale

class HiddenPoetsAdapter(
    context: Context
) : RecyclerView.Adapter<HiddenPoetsAdapter.PoetsViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    private var callback: ItemClickListener<PoetAndCats>? = null

    private var list: List<HidePoet> = emptyList()

    private var lastPosition = -1

    /**
     * A null list becomes empty, so getItemCount returns 0 and no row is drawn.
     * notifyDataSetChanged redraws every row because the old and new lists are not compared.
     */
    fun setData(list: List<HidePoet>?) {
        this.list = list ?: emptyList()
        notifyDataSetChanged()
    }

    fun setItemClickListener(callback: ItemClickListener<PoetAndCats>) {
        this.callback = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PoetsViewHolder {
        val binding: AdapterPoetItemBinding =
            AdapterPoetItemBinding.inflate(inflater, parent, false)
        return PoetsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PoetsViewHolder, position: Int) =
        holder.bind(list[position])


    override fun getItemCount(): Int = list.size

    /**
     * Reads the current list directly, so the position must be below getItemCount or the call
     * throws.
     */
    fun getItemAt(position: Int): HidePoet = list[position]

    /**
     * Takes the row out of the list too, so the count agrees with the removal that is notified.
     */
    fun removeItemAt(position: Int) {
        list = list.filterIndexed { index, _ -> index != position }
        notifyItemRemoved(position)
    }

    inner class PoetsViewHolder(private val binding: AdapterPoetItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The name is passed through DataUtils.decodeData before it is shown. The portrait is
         * loaded only when image is non-null; otherwise the view is cleared.
         */
        fun bind(item: HidePoet) {
            binding.tvName.text = DataUtils.decodeData(item.name)

            // The image name is lowercased with Locale.ROOT so that the result does not depend on
            // the device language. The group drawable is shown until the load finishes, and
            // circleCrop crops the image to a circle.
            item.image?.let {
                Glide.with(this.itemView.context)
                    .load(
                        ViewUtils.getImageFromDrawable(
                            this.itemView.context,
                            it.lowercase(Locale.ROOT)
                        )
                    )
                    .placeholder(R.drawable.group)
                    .apply(RequestOptions().circleCrop())
                    .into(binding.ivPoet)
            } ?: Glide.with(this.itemView.context).clear(binding.ivPoet)
        }
    }
}
