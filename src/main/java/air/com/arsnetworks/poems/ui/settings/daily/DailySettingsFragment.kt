/*
 * Shows a settings screen where the daily notification can be switched on or off and the poets it
 * may use can be chosen. The view model's poets LiveData fills the adapter. Tapping a row hands
 * that item back to the view model, which adds or removes the poet in the repository. The binding
 * is only valid between onCreateView and onDestroyView.
 */
package air.com.arsnetworks.poems.ui.settings.daily

import air.com.arsnetworks.poems.data.local.extra.models.BookmarkData
import air.com.arsnetworks.poems.data.local.main.entities.Poet
import air.com.arsnetworks.poems.databinding.FragmentDailySettingsBinding
import air.com.arsnetworks.poems.ui.MainActivity
import air.com.arsnetworks.poems.utils.interfaces.ItemClickListener
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DailySettingsFragment : Hilt_DailySettingsFragment(), ItemClickListener<BookmarkData<Poet>> {

    private var _binding: FragmentDailySettingsBinding? = null
    /**
     * Throws if read after onDestroyView clears _binding, so use it only while the view exists.
     */
    private val binding get() = _binding!!

    private val viewModel: DailySettingsViewModel by viewModels()

    private lateinit var poetsAdapter: DailyPoetsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDailySettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        loadData()
        // Tied to this fragment's lifecycle, so the callback goes away with it. Back navigates up,
        // then asks MainActivity to show the settings screen again.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().navigateUp()
            (requireActivity() as MainActivity).showSettings()
        }
    }

    private fun initUI() {

        poetsAdapter = DailyPoetsAdapter(requireContext())
        poetsAdapter.setItemClickListener(this)
        binding.rvPoets.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPoets.adapter = poetsAdapter

        // The switch state is set before the listener is attached, so this first assignment does
        // not call changeDailyNotificationStatus.
        binding.swDailyNotification.isChecked = viewModel.isActiveDailyNotification()
        binding.swDailyNotification.setOnCheckedChangeListener { _, isChecked ->
            viewModel.changeDailyNotificationStatus(isChecked)
        }
    }

    private fun loadData() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // adapter of an old view is never written to.
        viewModel.poets.observe(viewLifecycleOwner) { data ->
            poetsAdapter.setData(data)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The bottom navigation stays hidden from attach until onDetach shows it again.
        hideBottomNavigation()
    }

    override fun onDetach() {
        super.onDetach()
        showBottomNavigation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onItemClick(data: BookmarkData<Poet>) {
        // The view model picks add or remove from the item's isBookmark, so no selection state is
        // kept here.
        viewModel.changeSelected(data)
    }
}
