/*
 * Supplies one category screen for catId. It exposes categories with bookmark flags, which can be
 * narrowed to bookmarked entries only. It also sends a one-shot event that tells the screen where
 * a tapped category leads. Two repository flows are combined, then combined again with isFilter,
 * and the result is exposed as LiveData collected on IO. manageNextPage writes into nextPage,
 * which the screen observes through nextPage().
 */
package air.com.arsnetworks.poems.ui.home.categories

import air.com.arsnetworks.poems.data.AppRepository
import air.com.arsnetworks.poems.data.local.extra.models.BookmarkData
import air.com.arsnetworks.poems.data.local.main.entities.Cat
import air.com.arsnetworks.poems.data.local.main.entities.relations.CatAndCount
import air.com.arsnetworks.poems.ui.base.BaseViewModel
import air.com.arsnetworks.poems.utils.DataUtils
import air.com.arsnetworks.poems.utils.SingleLiveEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class CategoriesViewModel @AssistedInject constructor(
    private val repo: AppRepository,
    @Assisted private val catId: Int
) : BaseViewModel() {
    /**
     * Pairs whether the tapped category has subcategories with the category itself.
     */
    private val nextPage = SingleLiveEvent<Pair<Boolean, Cat>>()
    /**
     * Setting this to true makes categories re-emit with only bookmarked entries.
     */
    val isFilter = MutableStateFlow(false)

    /**
     * An emission from the category flow, the bookmark flow or isFilter recomputes the whole list.
     */
    val categories: LiveData<List<BookmarkData<CatAndCount>>> =
        repo.getCategoriesWithOther(catId).combine(repo.getCatBookmarks()) { cats, bookmarks ->
            cats.map {
                // compareCatIds receives the bookmarks, the category id, and true only when the
                // category's stored text equals one fixed encoded title.
                DataUtils.mapBookmark(
                    it,
                    DataUtils.compareCatIds(
                        bookmarks,
                        it.data.cat.id,
                        it.data.cat.text == DataUtils.encodeData("\u0633\u0627\u06cc\u0631")
                    )
                )
            }
        }.combine(isFilter) { cats, filter ->
            if (filter) {
                cats.filter {
                    it.isBookmark
                }
            } else {
                cats
            }
        }.asLiveData(Dispatchers.IO)

    fun manageNextPage(item: Cat): Job = viewModelScope.launch {
        // A category without a poetId posts false without querying the repository.
        if (item.poetId == null) {
            nextPage.value = Pair(false, item)
            return@launch
        }

        // viewModelScope runs on the main thread, so setting nextPage.value after the repository
        // lookup is allowed.
        val hasSub = repo.hasSubCategory(item.id)
        nextPage.value = Pair(hasSub, item)
    }

    fun nextPage(): SingleLiveEvent<Pair<Boolean, Cat>> = nextPage
}
