/*
 * Builds the home-screen poet list as a chain of combined flows. Poets are tagged with their
 * bookmark state, ordered by the saved custom sort when one exists, re-sorted alphabetically with
 * a Persian collator while isSort is true, and stripped of hidden poets. The result is LiveData
 * collected on the IO dispatcher. sortList keeps the saved order so changeSort can move an id
 * within it and save the new order; while it is empty, the repository is asked to start a new
 * order.
 */
package air.com.arsnetworks.poems.ui.home.poets

import air.com.arsnetworks.poems.data.AppRepository
import air.com.arsnetworks.poems.data.local.extra.models.BookmarkData
import air.com.arsnetworks.poems.data.local.main.entities.Poet
import air.com.arsnetworks.poems.data.local.main.entities.relations.PoetAndCats
import air.com.arsnetworks.poems.ui.base.BaseViewModel
import air.com.arsnetworks.poems.utils.DataUtils
import air.com.arsnetworks.poems.utils.UIState

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import java.text.Collator
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class PoetsViewModel @Inject constructor(
  private val repo: AppRepository
) : BaseViewModel() {

  val poets: LiveData<List<BookmarkData<PoetAndCats>>>
  /**
   * Replaced each time the saved sort emits a non-null order; stays empty until then.
   */
  private var sortList = mutableListOf<Int>()

  val isSort = MutableStateFlow(false)

  init {
    _uiState.value = UIState.Loading
    poets = combine(
      combine(repo.getPoets(), repo.getPoetBookmarks()) { list, bookmarks ->
        list.map { poet -> DataUtils.mapBookmark(poet, bookmarks.contains(poet.data.poet.id)) }
      },
      repo.getPoetsSort()
    ) { list, sort ->
      if (sort == null) {
        list
      } else {
        // Order poets by their position in the saved custom sort
        sortList = sort.sort.toMutableList()
        // indexOf gives -1 for ids missing from the saved order, so those poets come before all
        // saved ones.
        list.sortedWith { i, j ->
          sortList.indexOf(i.data.poet.id)
            .compareTo(sortList.indexOf(j.data.poet.id))
        }
      }
    }.combine(isSort) { list, sort ->
      if (sort) {
        list.sortedWith { x, y ->
          Collator.getInstance(Locale("fa"))
            .compare(
              DataUtils.decodeData(x.data.poet.name),
              DataUtils.decodeData(y.data.poet.name)
            )
        }
      } else {
        list
      }
    }.combine(repo.getHiddenPoets()) { list, hiddenPoets ->
      val ids = hiddenPoets.map { poet -> poet.poetId }
      list.filter { item -> !ids.contains(item.data.poet.id) }
    }
      .asLiveData(Dispatchers.IO)
  }

  fun hidePoet(poet: Poet): Job {
    return viewModelScope.launch(Dispatchers.IO) {
      repo.hidePoet(poet)
    }
  }

  fun changeSort(src: Int, dest: Int): Job {
    return viewModelScope.launch(Dispatchers.IO) {
      if (sortList.isNotEmpty()) {
        // toIndex is read before the removal, e.g. [1,2,3] moving 1 onto 3 gives toIndex 2, then
        // [2,3], then [2,3,1].
        val toIndex = sortList.indexOf(dest)
        sortList.remove(src)
        sortList.add(toIndex, src)
        repo.changeSort(sortList)
      } else {
        repo.initPoetsSort(src, dest)
      }
    }
  }

  fun isDarkMode() = repo.isDarkTheme()

}
