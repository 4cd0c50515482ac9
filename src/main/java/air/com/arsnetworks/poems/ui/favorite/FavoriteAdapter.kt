/*
 * Shows favorite poems grouped by poet in an expandable list, with a header row per poet and a
 * child row per poem. The groups are handed once to the library base class, which maps flat
 * positions to a group and child index and calls the bind methods below. Headers show the poet, a
 * poem count and an image and rotate an arrow on expand and collapse. Children show the poem title
 * and its first verse line and report taps to the listener set with setItemClickListener.
 */
package air.com.arsnetworks.poems.ui.favorite

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.local.extra.models.FavoritePoem
import air.com.arsnetworks.poems.data.local.extra.models.FavoritePoetGroup
import air.com.arsnetworks.poems.databinding.AdapterFavPoemItemBinding
import air.com.arsnetworks.poems.databinding.AdapterFavPoetItemBinding
import air.com.arsnetworks.poems.utils.DataUtils
import air.com.arsnetworks.poems.utils.ViewUtils
import air.com.arsnetworks.poems.utils.interfaces.ItemClickListener
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder
import java.util.Locale

class FavoriteAdapter(context: Context, poetGroup: List<FavoritePoetGroup>) :
    ExpandableRecyclerViewAdapter<FavoriteAdapter.PoetViewHolder, FavoriteAdapter.PoemViewHolder>(
        poetGroup
    ) {

    private val inflater = LayoutInflater.from(context)
    private var callback: ItemClickListener<FavoritePoem>? = null


    fun setItemClickListener(callback: ItemClickListener<FavoritePoem>) {
        this.callback = callback
    }

    override fun onCreateGroupViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PoetViewHolder {
        return PoetViewHolder(AdapterFavPoetItemBinding.inflate(inflater, parent, false))
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): PoemViewHolder {
        return PoemViewHolder(AdapterFavPoemItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindGroupViewHolder(
        holder: PoetViewHolder?,
        flatPosition: Int,
        group: ExpandableGroup<*>?
    ) {
        holder?.bind(group as FavoritePoetGroup)
    }

    override fun onBindChildViewHolder(
        holder: PoemViewHolder?,
        flatPosition: Int,
        group: ExpandableGroup<*>?,
        childIndex: Int
    ) {
        // Both casts assume every group is a FavoritePoetGroup whose items are FavoritePoem; any
        // other type throws ClassCastException.
        val item = (group as FavoritePoetGroup).items[childIndex] as FavoritePoem
        holder?.bind(item)
    }


    class PoetViewHolder(private val binding: AdapterFavPoetItemBinding) :
        GroupViewHolder(binding.root) {

        private var flag = false

        fun bind(item: FavoritePoetGroup) {
            binding.tvPoet.text = DataUtils.decodeData(item.poet)
            // For a group of 3 poems this reads as "3 " followed by the item string resource.
            binding.tvCount.text = String.format(
                "%d %s", item.favPoem?.size, itemView.context.getString(R.string.item)
            )

            // The image comes from the group's first favorite poem. It is lowercased with
            // Locale.ROOT so the drawable name does not change with the device language, and the
            // placeholder shows until Glide loads it.
            item.favPoem?.get(0)?.let {
                it.poetImage?.let { image ->
                    Glide.with(itemView.context)
                        .load(ViewUtils.getImageFromDrawable(itemView.context, image.toLowerCase(Locale.ROOT)))
                        .placeholder(R.drawable.group)
                        .apply(RequestOptions().circleCrop())
                        .into(binding.ivPoet)
                }
            }
        }

        override fun expand() {
            super.expand()
            binding.ivArrow.animation =
                AnimationUtils.loadAnimation(itemView.context, R.anim.rotate_down)
        }

        override fun collapse() {
            super.collapse()

            // flag is false only for the first collapse on this holder, so that call leaves the
            // arrow still and every later collapse rotates it up. The flag is never reset, so a
            // recycled holder animates on every collapse.
            if (flag) {
                binding.ivArrow.animation =
                    AnimationUtils.loadAnimation(itemView.context, R.anim.rotate_up)
            }
            flag = true
        }
    }

    inner class PoemViewHolder(private val binding: AdapterFavPoemItemBinding) :
        ChildViewHolder(binding.root) {

        fun bind(item: FavoritePoem) {

            binding.tvPoem.text = DataUtils.decodeData(item.poem)
            // Only the text before the first newline is shown, so "a\nb" becomes "a".
            binding.tvFirstVerse.text = DataUtils.decodeData(item.verse?.split("\n")?.get(0))

            // Set on each bind so the listener captures this row's current item. The class is
            // inner so it can reach the adapter's callback.
            binding.root.setOnClickListener { callback?.onItemClick(item) }

        }
    }


}
