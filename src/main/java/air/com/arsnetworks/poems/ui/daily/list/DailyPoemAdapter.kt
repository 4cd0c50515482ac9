/*
 * Binds a list of daily poems to RecyclerView rows and reports row taps to one listener. The owner
 * calls setData to replace the whole list and setItemClickListener to register the tap handler.
 * Each row shows the poet, the category and the first verse after DataUtils.decodeData, along with
 * the date and an optional circular poet image loaded through Glide.
 */
package air.com.arsnetworks.poems.ui.daily.list

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.local.extra.entities.DailyPoem
import air.com.arsnetworks.poems.databinding.AdapterDailyPoemItemBinding
import air.com.arsnetworks.poems.utils.DataUtils
import air.com.arsnetworks.poems.utils.ViewUtils
import air.com.arsnetworks.poems.utils.interfaces.ItemClickListener
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class DailyPoemAdapter(context: Context) :
    RecyclerView.Adapter<DailyPoemAdapter.DailyPoemViewHolder>() {

    private var lastPosition = -1

    private val inflater = LayoutInflater.from(context)
    private var list: List<DailyPoem> = emptyList()
    /**
     * Stays null until setItemClickListener is called, and taps made before then are ignored.
     */
    private var callback: ItemClickListener<DailyPoem>? = null

    fun setData(list: List<DailyPoem>?) {
        // A null list becomes empty, so getItemCount returns 0. notifyDataSetChanged rebinds every
        // visible row, since no diff is computed.
        this.list = list ?: emptyList()
        notifyDataSetChanged()
    }

    fun setItemClickListener(callback: ItemClickListener<DailyPoem>) {
        this.callback = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DailyPoemViewHolder {
        val binding = AdapterDailyPoemItemBinding.inflate(inflater, parent, false)
        return DailyPoemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DailyPoemViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item)

    }


    override fun getItemCount(): Int {
        return list.size
    }


    /**
     * An inner class, so bind can read the adapter's current callback when a row is tapped.
     */
    inner class DailyPoemViewHolder(private val binding: AdapterDailyPoemItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DailyPoem) {
            binding.apply {
                // The poet, cat and firstVerse fields are decoded before display, but the date is
                // shown as stored.
                tvPoet.text = DataUtils.decodeData(item.poet)
                tvCat.text = DataUtils.decodeData(item.cat)
                tvDate.text = item.date
                tvVerse.text = DataUtils.decodeData(item.firstVerse)
                // When image is null the Glide load is skipped and the view is cleared, so a
                // recycled row does not keep the previous poem's picture.
                item.image?.let { image ->
                    Glide.with(itemView.context).load(
                        ViewUtils.getImageFromDrawable(
                            itemView.context,
                            image.lowercase()
                        )
                    ).placeholder(R.drawable.group).apply(RequestOptions().circleCrop())
                        .into(binding.ivPoet)
                } ?: Glide.with(itemView.context).clear(binding.ivPoet)


                // The listener is replaced on every bind, so a recycled row reports the item it
                // now shows, not the one it held before.
                itemView.setOnClickListener {
                    callback?.onItemClick(item)
                }
            }

        }

    }

}
