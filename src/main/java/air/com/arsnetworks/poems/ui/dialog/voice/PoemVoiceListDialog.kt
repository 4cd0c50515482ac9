/*
 * Shows a bottom sheet listing the Person entries handed to its Builder, passes the tapped one to
 * a listener, then closes. The Builder holds the list, and the dialog reads it once its view
 * exists. The listener lives in a companion field, so it is shared by every instance: build sets
 * it and the destruction of any instance clears it. A tap goes from PoemVoiceAdapter to this
 * dialog's onItemClick, which forwards it and dismisses.
 */
package air.com.arsnetworks.poems.ui.dialog.voice

import air.com.arsnetworks.poems.data.remote.models.PoemVoiceResponse.Person
import air.com.arsnetworks.poems.databinding.DialogPoemVoiceListBinding
import air.com.arsnetworks.poems.utils.interfaces.ItemClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PoemVoiceListDialog private constructor(private val builder: Builder) :
  BottomSheetDialogFragment(), ItemClickListener<Person> {

  /**
   * Used by the fragment manager when it recreates the dialog; neither the list nor the listener
   * outlives the screen that built it, so the recreated dialog closes itself in onCreate.
   */
  constructor() : this(Builder().setPersonList(emptyList()))

  private var _binding: DialogPoemVoiceListBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
   */
  private val binding get() = _binding!!


  private lateinit var poemVoiceAdapter: PoemVoiceAdapter

  companion object {
    var callback: ItemClickListener<Person>? = null
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    if (savedInstanceState != null) dismiss()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = DialogPoemVoiceListBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initUI()
    loadData()
  }

  private fun initUI() {

    poemVoiceAdapter = PoemVoiceAdapter(requireContext())
    poemVoiceAdapter.setItemClickListener(this)

    binding.rvPersonList.apply {
      layoutManager = LinearLayoutManager(requireContext())
      adapter = poemVoiceAdapter
    }

    binding.ivClose.setOnClickListener { dismiss() }
  }

  private fun loadData() {
    // Throws if setPersonList was never called on the builder, since personList is lateinit.
    poemVoiceAdapter.setData(builder.personList)
  }

  override fun onItemClick(data: Person) {
    // Forwards first, because dismissing leads to onDestroy, which clears the shared callback.
    callback?.onItemClick(data)
    dismiss()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onDestroy() {
    super.onDestroy()
    // Lets go of the listener, and with it the screen that built the dialog.
    callback = null
  }

  class Builder {
    lateinit var personList: List<Person>

    fun setPersonList(personList: List<Person>): Builder {
      this.personList = personList
      return this
    }

    fun build(callback: ItemClickListener<Person>): PoemVoiceListDialog {
      val dialog = PoemVoiceListDialog(this)
      // Overwrites any listener stored by an earlier build, so only the most recent one is kept.
      Companion.callback = callback
      return dialog
    }

  }
}
