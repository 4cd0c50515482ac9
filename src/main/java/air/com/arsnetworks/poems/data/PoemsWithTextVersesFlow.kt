/*
 * Presents a PoemAndFirstVerse list flow as a BookmarkData flow; mapping happens only while
 * collect runs, through PoemsWithTextVersesCollector.
 */
package air.com.arsnetworks.poems.data

import air.com.arsnetworks.poems.data.local.extra.models.BookmarkData
import air.com.arsnetworks.poems.data.local.main.models.PoemAndFirstVerse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PoemsWithTextVersesFlow(private val flow: Flow<List<PoemAndFirstVerse>>) :
    Flow<List<BookmarkData<PoemAndFirstVerse>>> {

    /**
     * Each collect call collects the wrapped flow again with a fresh adapter, and errors from
     * either reach the caller.
     */
    override suspend fun collect(collector: FlowCollector<List<BookmarkData<PoemAndFirstVerse>>>) =
        flow.collect(PoemsWithTextVersesCollector(collector))

}
