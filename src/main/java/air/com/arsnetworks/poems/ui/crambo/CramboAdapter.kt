/*
 * Lists verses that start with a chosen letter, showing poet name, poem title, the poet's round
 * picture and the verse lines. Poet and title are stored encoded and decoded through DataUtils
 * before display. Each row builds one or two Verse objects from the flat VerseWithDetails so the
 * verse view can lay them out by position.
 */
package air.com.arsnetworks.poems.ui.crambo

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.local.main.entities.Verse
import air.com.arsnetworks.poems.data.local.main.models.VerseWithDetails
import air.com.arsnetworks.poems.databinding.AdapterCramboItemBinding
import air.com.arsnetworks.poems.utils.DataUtils
import air.com.arsnetworks.poems.utils.ViewUtils
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.util.Locale

class CramboAdapter(context: Context) :
    RecyclerView.Adapter<CramboAdapter.VerseViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private var list: List<VerseWithDetails> = emptyList()
    private var lastPosition = -1
    fun setData(list: List<VerseWithDetails>?) {
        this.list = list ?: emptyList()
        notifyDataSetChanged()
    }

    inner class VerseViewHolder(private val binding: AdapterCramboItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: VerseWithDetails) {
            binding.tvPoet.text = DataUtils.decodeData(item.poet)
            binding.tvPoem.text = DataUtils.decodeData(item.title)
            binding.verse.setItems(getVerseItem(item))

            // The image name is lower-cased with Locale.ROOT so device locale rules cannot change
            // the lookup; a null image throws, and the placeholder shows until loading finishes.
            Glide.with(itemView.context)
                .load(ViewUtils.getImageFromDrawable(itemView.context, item.image!!.toLowerCase(Locale.ROOT)))
                .placeholder(R.drawable.group)
                .apply(RequestOptions().circleCrop())
                .into(binding.ivPoet)
        }

        /**
         * Builds throwaway Verse objects with id -1 and no links, carrying only position and text.
         */
        private fun getVerseItem(item: VerseWithDetails): List<Verse> {
            return if (item.secondText != null) {
                val list = listOf<Verse>(
                    Verse(-1, null, null, item.firstPosition, item.firstText),
                    Verse(-1, null, null, item.secondPosition, item.secondText)
                )
                // Lines are sorted by position: with firstPosition 1 and secondPosition 0 the list
                // is reversed, so the second line comes first. A missing second position counts as
                // 4, and a missing first position throws here.
                if (item.firstPosition!! > (item.secondPosition ?: 4)) list.reversed()
                else list
            } else {
                // With no second text only one line is shown, and a missing position falls back to
                // 4.
                listOf<Verse>(
                    Verse(-1, null, null, item.firstPosition ?: 4, item.firstText)
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VerseViewHolder {
        val binding = AdapterCramboItemBinding.inflate(inflater, parent, false)
        return VerseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VerseViewHolder, position: Int) {
        holder.bind(list[position])
    }


    override fun getItemCount(): Int = list.size

}
