/*
 * Presents a PoetAndCats list flow as a BookmarkData flow; mapping happens only while collect
 * runs, through PoetsCollector.
 */
package air.com.arsnetworks.poems.data

import air.com.arsnetworks.poems.data.local.extra.models.BookmarkData
import air.com.arsnetworks.poems.data.local.main.entities.relations.PoetAndCats
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PoetsFlow(
    private val flow: Flow<List<PoetAndCats>>
) : Flow<List<BookmarkData<PoetAndCats>>> {

    /**
     * Each collect call collects the wrapped flow again with a fresh adapter, and errors from
     * either reach the caller.
     */
    override suspend fun collect(collector: FlowCollector<List<BookmarkData<PoetAndCats>>>) =
        flow.collect(PoetsCollector(collector))
}
