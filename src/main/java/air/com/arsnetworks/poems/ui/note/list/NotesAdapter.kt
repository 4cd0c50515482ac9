/*
 * Shows notes as an expandable list: one group row per poet with name, note count and circular
 * image, and under it one child row per poem with its note text. The library calls the create and
 * bind methods, and each ExpandableGroup is cast to NotePoetGroup. Clicks on child rows go to the
 * listener stored by setItemClickListener, which the inner child holder reads at click time. Group
 * holders set arrow rotation animations as the library expands and collapses them.
 */
package air.com.arsnetworks.poems.ui.note.list

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.local.extra.models.NotePoem
import air.com.arsnetworks.poems.data.local.extra.models.NotePoetGroup
import air.com.arsnetworks.poems.databinding.AdapterNoteItemBinding
import air.com.arsnetworks.poems.databinding.AdapterNotePoetItemBinding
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

class NotesAdapter(context: Context, groups: List<NotePoetGroup>) : ExpandableRecyclerViewAdapter<NotesAdapter.PoetViewHolder, NotesAdapter.NoteViewHolder>(groups) {

    private val inflater = LayoutInflater.from(context)
    /**
     * Null until setItemClickListener is called, so clicks before then do nothing; because it is
     * read at click time, a later call also reaches rows that are already bound.
     */
    private var callback: ItemClickListener<NotePoem>? = null

    fun setItemClickListener(callback: ItemClickListener<NotePoem>) {
        this.callback = callback
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): PoetViewHolder {
        val binding = AdapterNotePoetItemBinding.inflate(inflater, parent, false)
        return PoetViewHolder(binding)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): NoteViewHolder {
        val binding = AdapterNoteItemBinding.inflate(inflater, parent, false)
        return NoteViewHolder(binding)
    }

    override fun onBindGroupViewHolder(holder: PoetViewHolder?, flatPosition: Int, group: ExpandableGroup<*>?) {
        holder?.bind(group as NotePoetGroup)
    }

    override fun onBindChildViewHolder(holder: NoteViewHolder?, flatPosition: Int, group: ExpandableGroup<*>?, childIndex: Int) {
        // childIndex indexes the group's items, and every item is cast to NotePoem.
        val poem = (group as NotePoetGroup).items[childIndex] as NotePoem
        holder?.bind(poem)
    }

    class PoetViewHolder(private val binding: AdapterNotePoetItemBinding) : GroupViewHolder(binding.root) {

        /**
         * Becomes true after the first collapse call and then stays true.
         */
        private var flag = false

        fun bind(item: NotePoetGroup) {
            binding.tvPoet.text = item.poet
            // For three notes this reads "3 " followed by the item string; a null notes list
            // prints null as the count.
            binding.tvCount.text = String.format("%d %s", item.notes?.size, itemView.context.getString(R.string.item))

            item.notes?.get(0)?.let {
                // Lowercased with Locale.ROOT so the drawable lookup does not change with the
                // device language; the placeholder shows while the image loads.
                it.poetImage?.let { img ->
                    Glide.with(itemView.context)
                        .load(ViewUtils.getImageFromDrawable(itemView.context, img.lowercase(Locale.ROOT)))
                        .placeholder(R.drawable.group)
                        .apply(RequestOptions().circleCrop())
                        .into(binding.ivPoet)
                }
            }
        }

        override fun expand() {
            super.expand()
            binding.ivArrow.animation = AnimationUtils.loadAnimation(itemView.context, R.anim.rotate_down)
        }

        override fun collapse() {
            super.collapse()
            // The first collapse happens on initial binding and is not animated
            if (flag) binding.ivArrow.animation = AnimationUtils.loadAnimation(itemView.context, R.anim.rotate_up)
            flag = true
        }

    }

    /**
     * Inner so the click handler can read the adapter's callback.
     */
    inner class NoteViewHolder(private val binding: AdapterNoteItemBinding) : ChildViewHolder(binding.root) {

        fun bind(item: NotePoem) {
            binding.tvPoem.text = item.poem
            binding.tvNote.text = item.note

            // Set again on every bind because holders are recycled, so each click reports the poem
            // now shown.
            binding.root.setOnClickListener {
                callback?.onItemClick(item)
            }
        }
    }
}
