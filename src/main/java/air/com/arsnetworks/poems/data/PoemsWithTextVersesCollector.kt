/*
 * Adapts a downstream collector so that each PoemAndFirstVerse list emitted upstream reaches it as
 * the list DataUtils.mapToBookmarkData returns.
 */
package air.com.arsnetworks.poems.data

import air.com.arsnetworks.poems.data.local.extra.models.BookmarkData
import air.com.arsnetworks.poems.data.local.main.models.PoemAndFirstVerse
import air.com.arsnetworks.poems.utils.DataUtils
import kotlinx.coroutines.flow.FlowCollector

class PoemsWithTextVersesCollector(private val collector: FlowCollector<List<BookmarkData<PoemAndFirstVerse>>>) :
    FlowCollector<List<PoemAndFirstVerse>> {

    /**
     * Suspends until the downstream collector finishes with the mapped list, so upstream emission
     * waits on it.
     */
    override suspend fun emit(value: List<PoemAndFirstVerse>) {
        collector.emit(DataUtils.mapToBookmarkData(value))
    }
}
