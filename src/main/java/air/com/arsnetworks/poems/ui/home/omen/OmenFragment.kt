/*
 * Shows an omen verse and its result, taken from OmenViewModel, and lets the user share both as
 * text, request a new omen or close the screen. The view model's LiveData is observed with the
 * view lifecycle owner, so updates stop when the view goes away. The binding is set in
 * onCreateView and cleared in onDestroyView, and it is only valid between those two calls.
 */
package air.com.arsnetworks.poems.ui.home.omen

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.databinding.FragmentOmenBinding
import air.com.arsnetworks.poems.utils.shareExternalText
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OmenFragment : Hilt_OmenFragment() {
    private val viewModel: OmenViewModel by viewModels()

    private var _binding: FragmentOmenBinding? = null
    /**
     * This throws if it is read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOmenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        loadData()
    }

    private fun initUI() {
        binding.btnNewOmen.setOnClickListener { viewModel.takeOmen() }
        binding.ivShare.setOnClickListener { shareOmen(binding.tvOmen.text.toString(), binding.tvResult.text.toString()) }
        // The pop is inclusive, so the take_omen destination is removed as well as this screen.
        binding.ivClose.setOnClickListener { findNavController().popBackStack(R.id.take_omen, true) }
    }

    private fun loadData() {
        // LiveData re-delivers the latest pair to each new view, so a recreated view shows the
        // current omen without fetching again.
        viewModel.omens.observe(viewLifecycleOwner, Observer {
            binding.tvOmen.text = it.first
            binding.tvResult.text = it.second
        })
    }

    private fun shareOmen(verse: String, result: String) {
        // A verse "a\nb" with result "r" becomes "a\nb\nr\n\n".
        val text = "$verse\n$result\n\n"
        val title = getString(R.string.omen_result)
        val chooserTitle = getString(R.string.share_omen)

        // If the fragment has no context, sharing does nothing.
        context?.shareExternalText(text, title, chooserTitle)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hideToolbar()
        hideBottomNavigation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
