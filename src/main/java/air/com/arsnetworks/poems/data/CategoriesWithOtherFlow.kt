/*
 * Presents a CatAndCount list flow as a BookmarkData flow; mapping happens only while collect
 * runs, through CategoriesWithOtherCollector.
 */
package air.com.arsnetworks.poems.data

import air.com.arsnetworks.poems.data.local.extra.models.BookmarkData
import air.com.arsnetworks.poems.data.local.main.entities.relations.CatAndCount
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CategoriesWithOtherFlow(private val flow: Flow<List<CatAndCount>>) :
    Flow<List<BookmarkData<CatAndCount>>> {

    /**
     * Each collect call collects the wrapped flow again with a fresh adapter, and errors from
     * either reach the caller.
     */
    override suspend fun collect(collector: FlowCollector<List<BookmarkData<CatAndCount>>>) =
        flow.collect(CategoriesWithOtherCollector(collector))

}
