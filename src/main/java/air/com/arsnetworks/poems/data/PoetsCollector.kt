/*
 * Adapts a downstream collector so that each PoetAndCats list emitted upstream reaches it as the
 * list DataUtils.mapToBookmarkData returns.
 */
package air.com.arsnetworks.poems.data

import air.com.arsnetworks.poems.data.local.extra.models.BookmarkData
import air.com.arsnetworks.poems.data.local.main.entities.relations.PoetAndCats
import air.com.arsnetworks.poems.utils.DataUtils
import kotlinx.coroutines.flow.FlowCollector

class PoetsCollector(private val collector: FlowCollector<List<BookmarkData<PoetAndCats>>>) :
    FlowCollector<List<PoetAndCats>> {

    /**
     * Suspends until the downstream collector finishes with the mapped list, so upstream emission
     * waits on it.
     */
    override suspend fun emit(value: List<PoetAndCats>) {
        collector.emit(DataUtils.mapToBookmarkData(value))
    }
}
