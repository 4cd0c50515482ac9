/*
 * Shows the details of one daily poem passed in as a navigation argument, and lets the user open
 * the full poem. onViewCreated first sets the click handler on the full-text view, then fills the
 * views from args.details. The verse font comes from the default shared preferences. The bottom
 * navigation is hidden while the fragment is attached and shown again when it detaches. The
 * binding is only valid between onCreateView and onDestroyView.
 */
package air.com.arsnetworks.poems.ui.daily.details

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.local.extra.models.DailyPoemDetails
import air.com.arsnetworks.poems.databinding.FragmentDailyPoemDetailsBinding
import air.com.arsnetworks.poems.ui.base.BaseFragment
import air.com.arsnetworks.poems.utils.ViewUtils
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.preference.PreferenceManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class DailyPoemDetailsFragment : BaseFragment() {

    private var _binding: FragmentDailyPoemDetailsBinding? = null
    /**
     * Throws a NullPointerException if it is read before onCreateView or after onDestroyView has
     * cleared the backing field.
     */
    private val binding get() = _binding!!
    private val args by navArgs<DailyPoemDetailsFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDailyPoemDetailsBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        setData(args.details)
    }

    private fun initUI() {
        // args is read when the click happens, and the poem id goes under the plain "poem_id"
        // bundle key rather than through a generated directions class.
        binding.tvFullText.setOnClickListener {
            findNavController().navigate(
                R.id.action_daily_details_dest_to_verse_pager_dest,
                bundleOf("poem_id" to args.details.poemId)
            )
        }
    }

    private fun setData(pd: DailyPoemDetails) {
        val pref = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // If no "font_daily" entry is stored, rahovaran is used; the stored int is used directly
        // as a font resource id.
        val fontId = pref.getInt("font_daily", R.font.rahovaran)

        binding.apply {
            tvDate.text = pd.date
            tvPoet.text = pd.poet
            // For a cat of "A" and a poem of "B", this shows "A, B".
            tvCats.text = String.format("%s, %s", pd.cat, pd.poem)
            tvVerses.text = pd.verses
            tvVerses.typeface = ResourcesCompat.getFont(requireContext(), fontId)
            // When image is null nothing is loaded, so ivPoet keeps whatever its layout gives it.
            pd.image?.let {
                // The image name is lowercased before it is resolved through ViewUtils; the group
                // drawable shows until the load finishes, and the result is cropped to a circle.
                Glide.with(requireContext()).load(
                    ViewUtils.getImageFromDrawable(
                        requireContext(),
                        it.lowercase()
                    )
                ).placeholder(R.drawable.group).apply(RequestOptions().circleCrop())
                    .into(binding.ivPoet)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Paired with showBottomNavigation in onDetach, so the bar is hidden only while this
        // screen is attached.
        hideBottomNavigation()
    }

    override fun onDetach() {
        super.onDetach()
        showBottomNavigation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop it holding
        // destroyed views.
        _binding = null
    }


}
