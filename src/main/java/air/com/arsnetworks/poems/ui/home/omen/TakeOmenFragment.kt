/*
 * Entry screen for the omen feature. One button navigates to the omen screen, and close navigates
 * up. The toolbar and bottom navigation are hidden in onAttach and shown again in onDetach, so
 * they stay hidden only while this fragment is attached.
 */
package air.com.arsnetworks.poems.ui.home.omen

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.databinding.FragmentTakeOmenBinding
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TakeOmenFragment : Hilt_TakeOmenFragment() {
    private var _binding: FragmentTakeOmenBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTakeOmenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    private fun initUI() {
        // The omen screen's close pops take_omen inclusively, so it does not return here.
        binding.btnTakeOmen.setOnClickListener { findNavController().navigate(R.id.action_take_omen_to_omen) }
        binding.ivClose.setOnClickListener { findNavController().navigateUp() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hideToolbar()
        hideBottomNavigation()
    }

    /**
     * This restores the bars hidden in onAttach so that later screens show them again.
     */
    override fun onDetach() {
        super.onDetach()
        showToolbar()
        showBottomNavigation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding reference is dropped here.
        _binding = null
    }
}
