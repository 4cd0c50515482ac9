/*
 * Shows one poem's verses in a scrolling list inside a pager, with bookmarking, selection and
 * copy, sharing, printing and recitation playback. The poem id and search text travel from
 * newInstance through the arguments bundle. onViewCreated reads them before initUI wires up the
 * adapter and player, and loadData then observes the view model, whose first access builds it for
 * that poem id. The adapter reports bookmark taps and selection changes back through the three
 * listener interfaces, which forward them to the view model or the parent pager. The parent
 * VersePagerFragment's selected page tells each page when it should hide its player.
 */
package air.com.arsnetworks.poems.ui.home.verse.detail

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.local.extra.models.BookmarkData
import air.com.arsnetworks.poems.data.local.main.models.VerseModel
import air.com.arsnetworks.poems.data.remote.models.PoemVoiceResponse
import air.com.arsnetworks.poems.databinding.FragmentVerseBinding
import air.com.arsnetworks.poems.ui.dialog.voice.PoemVoiceListDialog
import air.com.arsnetworks.poems.ui.home.verse.pager.VersePagerFragment
import air.com.arsnetworks.poems.utils.DataUtils
import air.com.arsnetworks.poems.utils.ViewUtils
import air.com.arsnetworks.poems.utils.copyToClipboard
import air.com.arsnetworks.poems.utils.getColorCompat
import air.com.arsnetworks.poems.utils.shareExternalText
import air.com.arsnetworks.poems.utils.toast
import air.com.arsnetworks.poems.utils.customui.CustomMediaPlayer
import air.com.arsnetworks.poems.utils.interfaces.ItemClickListener
import air.com.arsnetworks.poems.utils.interfaces.SecondItemClickListener
import air.com.arsnetworks.poems.utils.interfaces.SelectedStatusListener
import air.com.arsnetworks.poems.utils.interfaces.VerseViewModelFactory

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.print.PrintHelper
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class VerseFragment : Hilt_VerseFragment(),
    ItemClickListener<BookmarkData<VerseModel>>,
    SecondItemClickListener<BookmarkData<Int>>,
    SelectedStatusListener {


    companion object {
        private const val KEY_POEM_ID = "poem_id"
        private const val KEY_HIGHLIGHT = "highlight"
        /**
         * Both values go into the arguments bundle so they are kept if the fragment is recreated;
         * onViewCreated reads them back with the same keys.
         */
        fun newInstance(
            poemId: Int,
            searchText: String
        ): VerseFragment {
            return VerseFragment().apply {
                arguments = bundleOf(
                    KEY_POEM_ID to poemId,
                    KEY_HIGHLIGHT to searchText
                )
            }
        }
    }

    private var _binding: FragmentVerseBinding? = null
    private lateinit var verseAdapter: VerseAdapter
    private lateinit var mPlayer: CustomMediaPlayer

    @Inject
    lateinit var verseViewModelFactory: VerseViewModelFactory

    /**
     * Created on first access with the current poemId, so poemId must already be read from the
     * arguments before anything touches viewModel; the observer in loadData is the first such use.
     */
    private val viewModel: VerseViewModel by with(ViewUtils) {
        assistedViewModel {
            verseViewModelFactory.create(poemId)
        }
    }

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding: FragmentVerseBinding get() = _binding!!
    private var poemId: Int = -1
    private var searchText: String = ""

    /**
     * The adapter calls this when a verse's bookmark is toggled, and onSecondItemClick below when
     * the header row's bookmark is toggled.
     */
    override fun onItemClick(data: BookmarkData<VerseModel>) {
        viewModel.changeBookmark(data)
    }

    override fun onSecondItemClick(data: BookmarkData<Int>) {
        viewModel.changeHeaderBookmark(data)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentVerseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        poemId = requireArguments().getInt(KEY_POEM_ID)
        searchText = requireArguments().getString(KEY_HIGHLIGHT, "")
        initUI()
        loadData()
        // Tied to this fragment's lifecycle; while rows are being selected, back leaves select
        // mode instead of leaving the screen.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (verseAdapter.isSelectedMode){
                verseAdapter.setSelectMode(false)
            }else{
                findNavController().navigateUp()
            }
        }
    }

    private fun initUI() {
        mPlayer = binding.mdPoemVoice
        verseAdapter = VerseAdapter(
            requireContext()
        )
        verseAdapter.setBookmarkChangeListener(this)
        verseAdapter.setHeaderBookmarkChangeListener(this)
        verseAdapter.setSelectStatusListener(this)
        binding.rvVerse.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = verseAdapter
        }
        // Tapping play swaps the button for the player; onMinimize below brings the button back
        // when the player is minimized.
        binding.fabPlay.setOnClickListener {
            it.visibility = View.GONE
            mPlayer.setVisibilityByAnim(View.VISIBLE)
        }
        mPlayer.addCallback(object : CustomMediaPlayer.CallBack {
            override fun onMinimize(isMinimize: Boolean) {
                if (isMinimize) {
                    binding.fabPlay.visibility = View.VISIBLE
                }
            }

            // Asking for the list only fetches it; the voiceData observer in loadData opens the
            // dialog when the result arrives.
            override fun showPlayList(show: Boolean) {
                if (show) viewModel.getPoemVoiceList()
            }
        })

        // Copies only rows the adapter marks isViewed, each row's items decoded and joined by
        // newlines, and the rows joined the same way; two marked rows of two items each give four
        // lines. With no marked row, takeIf yields null and nothing is copied or hidden.
        binding.fabCopy.setOnClickListener { v ->
            val text = verseAdapter.list
                .filter { it.isViewed }
                .map { bookmark ->
                    bookmark.data.items.joinToString("\n") { verse ->
                        DataUtils.decodeData(verse.text)
                    }
                }
                .takeIf { it.isNotEmpty() }
                ?.joinToString("\n")
            text?.let {
                requireContext().copyToClipboard("", text)
                verseAdapter.setSelectMode(false)
                v.visibility = View.GONE
                requireContext().toast(
                    getString(R.string.copy_done_message),
                    Toast.LENGTH_SHORT
                )
            }
        }
        (parentFragment as VersePagerFragment).selectedPage.asLiveData()
            .observe(viewLifecycleOwner) {
                // When the pager's selected page is cleared or belongs to another poem, this page
                // hides its play button and player and dismisses the player, so playback controls
                // are not left on a page that is not current.
                if (it == null || it != poemId) {
                    binding.fabPlay.visibility = View.GONE
                    mPlayer.visibility = View.GONE
                    mPlayer.dismiss()
                }
            }

    }

    private fun loadData() {
        stateLoading(true)
        viewModel.verses
            .observe(viewLifecycleOwner) { (header, verseList) ->
                stateLoading(false)
                // The header's bookmark flag is derived: it is true as soon as any one verse in
                // the list is bookmarked.
                val isBookmarkExist = verseList.any { bookmark -> bookmark.isBookmark }
                verseAdapter.setData(
                    BookmarkData(header, isBookmarkExist),
                    verseList,
                    viewModel.isActiveShowBookmark(),
                    searchText,
                    viewModel.isDarkMode()
                )
                binding.rvVerse.scheduleLayoutAnimation()
                // Runs after setData so the row being scrolled to already exists in the adapter.
                moveToHighlight(verseList, searchText)
            }
        viewModel.voiceData
            .observe(viewLifecycleOwner) { personList ->
                showPoemVoiceListDialog(personList)
            }

    }

    /**
     * Stored verse text is kept encoded, so the search text is encoded with DataUtils.encodeData
     * and matched as a substring. Only the first matching row is used, verses with null text never
     * match, and an empty search leaves the scroll position alone.
     */
    private fun moveToHighlight(bookmarkList: List<BookmarkData<VerseModel>>, searchText: String) {
        if (searchText.isEmpty()) return
        val index = bookmarkList.indexOfFirst { verse ->
            verse.data.items.any { it.text?.contains(DataUtils.encodeData(searchText)) == true }
        }
        if (index != -1) {
            // The header row sits at position 0, so verse i is at position i + 1.
            binding.rvVerse.scrollToPosition(index + 1)
        }
    }

    private fun stateLoading(loading: Boolean) {
        if (loading) {
            binding.prbLoading.visibility = View.VISIBLE
            binding.rvVerse.visibility = View.GONE
        } else {
            binding.prbLoading.visibility = View.GONE
            binding.rvVerse.visibility = View.VISIBLE
        }
    }

    /**
     * The player receives the whole list and starts at the tapped person's index, so the other
     * recitations stay in its queue; any exception while starting is printed and reported with a
     * toast.
     */
    private fun showPoemVoiceListDialog(personList: List<PoemVoiceResponse.Person>) {
        PoemVoiceListDialog.Builder()
            .setPersonList(personList)
            .build(object : ItemClickListener<PoemVoiceResponse.Person> {
                override fun onItemClick(data: PoemVoiceResponse.Person) {
                    try {
                        mPlayer.setVisibilityByAnim(View.VISIBLE)
                        mPlayer.addMusicList(personList)
                        mPlayer.playSong(personList.indexOf(data))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(
                            context,
                            getString(R.string.error_in_play_voice),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }).show(childFragmentManager, "PoemVoiceDialog")
    }

    fun shareVerse() {
        // The title lookup runs on the IO dispatcher; the share sheet is opened back on the main
        // thread below.
        lifecycleScope.launch(Dispatchers.IO) {
            val title = viewModel.getPoemDetailTitles().let {
                // Null title parts are dropped and the rest are decoded and joined with an Arabic
                // comma; a title with only poet and poem yields two parts.
                listOfNotNull(it.poet, it.parentCategory, it.category, it.poem)
                    .joinToString("، ") { txt -> DataUtils.decodeData(txt) }
            }

            // Unlike copy, sharing takes every row in the adapter, not only the selected ones.
            val text = verseAdapter.list
                .joinToString("\n") { bookmark ->
                    bookmark.data.items.joinToString("\n") { verse ->
                        DataUtils.decodeData(verse.text)
                    }
                }
            val message = StringBuilder()
                .append(title)
                .append("\n\n")
                .append(text)
                .append("\n\n")
                .append(getString(R.string.created_by_msg))
                .append(" " + getString(R.string.app_name))
                .append("\n")
                .append("PlayStore: ")
                .append(getString(R.string.play_store))
                .append("\n")
                .append("AppStore: ")
                .append(getString(R.string.Appstore))
            // context is null if the fragment was detached while the IO work ran, in which case
            // nothing is shared.
            withContext(Dispatchers.Main) {
                context?.shareExternalText(message.toString(), title, getString(R.string.share))
            }
        }

    }


    fun printVerse() {
        // Text is switched to black for the printout and set back to the theme text colour once
        // the bitmap has been drawn.
        verseAdapter.setColor(Color.BLACK)
        binding.rvVerse.apply {
            // Width is fixed to the list's current width and height is left unspecified, so
            // measuredHeight is the height the list asks for rather than the visible height; the
            // bitmap is created at that size.
            measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )

            val bitmap = Bitmap.createBitmap(width, measuredHeight, Bitmap.Config.ARGB_8888)
            draw(Canvas(bitmap))
            verseAdapter.setColor(
                requireActivity().getColorCompat(R.color.colorText)
            )
            // SCALE_MODE_FIT scales the bitmap so the whole image fits on the page.
            PrintHelper(requireContext())
                .apply { scaleMode = PrintHelper.SCALE_MODE_FIT }
                .printBitmap("print", bitmap) {}
        }

    }

    /**
     * Only starts the request; the dialog opens from the voiceData observer once the list arrives.
     */
    fun showPoemVoice() {
        viewModel.getPoemVoiceList()
        Toast.makeText(
            requireContext(),
            R.string.getting_poem_voice_list,
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Each time this page resumes it registers itself and its poem id with the parent pager as the
     * current page.
     */
    override fun onResume() {
        super.onResume()
        (parentFragment as VersePagerFragment).setCurrentPage(this, poemId)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        showToolbar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared, but mPlayer holds its own reference to the player view, so
        // dismiss can still be called after this line.
        _binding = null
        mPlayer.dismiss()
    }

    /**
     * The copy button is shown only while in select mode, and the same state is passed on to the
     * pager.
     */
    override fun onChangeSelectStatus(isSelectMode: Boolean) {
        binding.fabCopy.visibility = if (isSelectMode) View.VISIBLE else View.GONE
        (parentFragment as VersePagerFragment).onChangeSelectStatus(isSelectMode)
    }

}
