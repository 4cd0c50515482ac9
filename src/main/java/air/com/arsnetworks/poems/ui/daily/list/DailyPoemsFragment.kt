/*
 * Lists the daily poems from DailyPoemsViewModel and opens a poem's details screen when a row is
 * tapped. The loading indicator shows until the LiveData first emits. Each emission then hides the
 * indicator, may open the first poem automatically and replaces the adapter's data. Taps reach
 * onItemClick through the adapter, which decodes the stored fields into a DailyPoemDetails
 * navigation argument.
 */
package air.com.arsnetworks.poems.ui.daily.list

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.local.extra.entities.DailyPoem
import air.com.arsnetworks.poems.data.local.extra.models.DailyPoemDetails
import air.com.arsnetworks.poems.databinding.FragmentDailyPoemsBinding
import air.com.arsnetworks.poems.utils.AppConfig
import air.com.arsnetworks.poems.utils.DataUtils
import air.com.arsnetworks.poems.utils.interfaces.ItemClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DailyPoemsFragment : Hilt_DailyPoemsFragment(), ItemClickListener<DailyPoem> {

    private var _binding: FragmentDailyPoemsBinding? = null
    private val binding get() = _binding!!
    private val viewModel by viewModels<DailyPoemsViewModel>()
    private lateinit var poemsAdapter: DailyPoemAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDailyPoemsBinding.inflate(inflater, container, false)
        // Without this call, onCreateOptionsMenu would not be called and menu_main would not
        // appear.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        loadData()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_main, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun initUI() {
        // A new adapter is built each time the view is created, because the previous RecyclerView
        // is discarded in onDestroyView.
        poemsAdapter = DailyPoemAdapter(requireContext())
        poemsAdapter.setItemClickListener(this)
        binding.rvPoems.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = poemsAdapter
        }
    }

    private fun loadData() {
        stateLoading(true)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // the binding is never touched after it is nulled. manageShowDetails runs before setData,
        // so navigation can start before the list is filled.
        viewModel.dailyPoems.observe(viewLifecycleOwner) {
            stateLoading(false)
            // The list comes newest first, so list[0] there is the newest daily poem.
            manageShowDetails(it)
            poemsAdapter.setData(it)
        }
    }

    private fun stateLoading(loading: Boolean) {
        if (loading) {
            binding.prbLoading.visibility = View.VISIBLE
            binding.rvPoems.visibility = View.GONE

        } else {
            binding.prbLoading.visibility = View.GONE
            binding.rvPoems.visibility = View.VISIBLE

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onItemClick(data: DailyPoem) {
        // Decodes poet, cat, poem and both verses, but passes image, poemId and date unchanged.
        // The verses are joined with " \n ", so "A" and "B" become "A \n B".
        findNavController().navigate(
            DailyPoemsFragmentDirections.actionDailyPoemDestToDailyDetailsDest(
                DailyPoemDetails(
                    DataUtils.decodeData(data.poet),
                    data.image,
                    DataUtils.decodeData(data.cat),
                    DataUtils.decodeData(data.poem),
                    data.poemId,
                    DataUtils.decodeData(data.firstVerse) + " \n " + DataUtils.decodeData(data.secondVerse),
                    data.date
                )
            )
        )
    }


    // Opens the first poem once when the daily screen was requested from outside
    private fun manageShowDetails(list: List<DailyPoem>?) {
        // The flag is cleared only after navigating, so later emissions or a return to this screen
        // do not reopen the details. A null or empty list leaves the flag set for the next
        // emission.
        if (!list.isNullOrEmpty() && AppConfig.inShowingDaily) {
            onItemClick(list[0])
            AppConfig.inShowingDaily = false

        }
    }

}
