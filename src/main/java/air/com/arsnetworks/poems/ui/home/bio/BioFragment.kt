/*
 * Shows one poet's biography. The view model is made by the injected factory from the poet_id
 * navigation argument, and the screen is filled when its poet LiveData emits. The spinner shows
 * from view creation until that emission. Birth and death lines join whichever of date and place
 * are present, each decoded. The picture is looked up by the lowercased poetName and drawn with a
 * circle crop.
 */
package air.com.arsnetworks.poems.ui.home.bio

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.databinding.FragmentBioBinding
import air.com.arsnetworks.poems.utils.DataUtils
import air.com.arsnetworks.poems.utils.ViewUtils
import air.com.arsnetworks.poems.utils.interfaces.BioViewModelFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

/**
 * The poet's biography: name, picture, birth and death (date and place), text and link.
 */
@AndroidEntryPoint
class BioFragment : Hilt_BioFragment() {
    private var _binding: FragmentBioBinding? = null
    /**
     * Non-null only from onCreateView until onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!
    private val args: BioFragmentArgs by navArgs()

    @Inject
    lateinit var bioViewModelFactory: BioViewModelFactory

    /**
     * The lambda needs bioViewModelFactory, which injection in onAttach sets, so the view model
     * cannot be created before attach.
     */
    private val viewModel: BioViewModel by with(ViewUtils) {
        assistedViewModel { bioViewModelFactory.create(args.poetId) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBioBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hidden again by the first poet emission; nothing shows it afterwards.
        binding.prbLoading.visibility = View.VISIBLE
        viewModel.poet.observe(viewLifecycleOwner) { poet ->
            binding.prbLoading.visibility = View.GONE
            // As in the poet menu: the decoded name under "fa", poetName otherwise.
            binding.tvName.text = when (Locale.getDefault().language) {
                "fa" -> DataUtils.decodeData(poet.name)
                else -> poet.poetName
            }
            // listOfNotNull drops a missing date or place: both present gives "date، place" with
            // the Arabic comma, one present gives it alone, and none gives an empty line.
            binding.birth.setInfo(
                listOfNotNull(poet.birth, poet.birthLocation).joinToString("، ") { DataUtils.decodeData(it) }
            )
            binding.death.setInfo(
                listOfNotNull(poet.death, poet.deathLocation).joinToString("، ") { DataUtils.decodeData(it) }
            )
            // The bio is decoded like the other stored fields, while the URL below is shown
            // unchanged.
            binding.tvBio.text = DataUtils.decodeData(poet.bio)
            binding.tvUrl.text = poet.url
            // With no poetName there is nothing to look up, so no image request starts and ivPoet
            // keeps its layout content.
            if (poet.poetName != null) {
                // The lookup key is poetName lowercased, for example "Abc" becomes "abc";
                // R.drawable.group shows until the load finishes.
                Glide.with(requireContext())
                    .load(ViewUtils.getImageFromDrawable(requireContext(), poet.poetName.lowercase()))
                    .placeholder(R.drawable.group)
                    .apply(RequestOptions().circleCrop())
                    .into(binding.ivPoet)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the old view tree is not held once the view is gone.
        _binding = null
    }
}
