package air.com.arsnetworks.poems.ui.home.verse.detail

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.utils.shareExternalText
import kotlinx.coroutines.CoroutineScope

/**
 * Shares the built verse text to external applications
 *
 * @param stringBuilder the verse content
 * @param header header passed along with the content
 */
internal class VerseFragmentShareVerseClosure1x1(
    private val fragment: VerseFragment,
    private val stringBuilder: StringBuilder,
    private val header: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.context?.shareExternalText(
            stringBuilder.toString(),
            header,
            fragment.getString(R.string.share)
        )
    }
}
