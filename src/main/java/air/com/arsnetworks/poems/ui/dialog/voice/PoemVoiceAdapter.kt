/*
 * Shows a list of Person entries as rows of names and reports a tapped row to one
 * ItemClickListener. setData replaces the whole list and redraws every row. Each view holder keeps
 * the Person it was last bound to, and its click handler forwards that Person to whatever listener
 * is set when the tap happens.
 */
package air.com.arsnetworks.poems.ui.dialog.voice

import air.com.arsnetworks.poems.data.remote.models.PoemVoiceResponse.Person
import air.com.arsnetworks.poems.databinding.AdapterPoemVoiceItemBinding
import air.com.arsnetworks.poems.utils.interfaces.ItemClickListener
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class PoemVoiceAdapter(context: Context) :
    RecyclerView.Adapter<PoemVoiceAdapter.PersonViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    private var list: List<Person> = emptyList()
    private var callback: ItemClickListener<Person>? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<Person>?) {
        // A null list is treated as empty, so getItemCount returns 0 and no rows show.
        this.list = list ?: emptyList()
        notifyDataSetChanged()
    }


    fun setItemClickListener(callback: ItemClickListener<Person>) {
        this.callback = callback
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonViewHolder {
        val binding = AdapterPoemVoiceItemBinding.inflate(inflater, parent, false)
        return PersonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PersonViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size

    inner class PersonViewHolder(private val binding: AdapterPoemVoiceItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private lateinit var person: Person

        init {
            // Attached once per holder but reads callback and person only when tapped, so a
            // listener set later and a holder rebound to another row both take effect.
            binding.root.setOnClickListener { callback?.onItemClick(person) }
        }

        fun bind(person: Person) {
            this.person = person
            binding.tvName.text = person.name
        }

    }


}
