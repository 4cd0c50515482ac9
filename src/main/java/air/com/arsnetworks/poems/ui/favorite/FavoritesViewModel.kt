/*
 * Builds the favorites screen's data: favorite poems, limited to one poet when an id is given,
 * minus poems by hidden poets, grouped per poet. The two repository flows are combined, filtered,
 * grouped and exposed as LiveData for the screen to observe.
 */
package air.com.arsnetworks.poems.ui.favorite

import air.com.arsnetworks.poems.data.AppRepository
import air.com.arsnetworks.poems.data.local.extra.models.FavoritePoem
import air.com.arsnetworks.poems.data.local.extra.models.FavoritePoetGroup
import air.com.arsnetworks.poems.ui.base.BaseViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class FavoritesViewModel @AssistedInject constructor(repo: AppRepository, @Assisted private val poetId: String?) : BaseViewModel() {
    /**
     * A null poetId passes null to getFavorites, and a non-numeric id throws NumberFormatException
     * when the view model is built.
     */
    val favorites: LiveData<List<FavoritePoetGroup>> = repo.getFavorites(poetId?.toInt())
        .combine(repo.getHiddenPoets()) { poems, hiddenPoets ->
            val hiddenPoetIds = hiddenPoets.map { it.poetId }
            // combine re-emits when either flow emits, so hiding a poet refreshes the list without
            // reloading favorites.
            poems.filterNot { it.poetId in hiddenPoetIds }
        }
        .map { favorites ->
            println(favorites)
            // groupBy keeps first-seen poet order and poem order: poems A(p1), B(p2), C(p1) give
            // groups p1:[A, C], p2:[B].
            favorites
                .groupBy { it.poet }
                .map {
                    FavoritePoetGroup(
                        poet = it.key,
                        poems = it.value.map { poem ->
                            FavoritePoem(
                                poem.poemId,
                                poem.poem,
                                poem.firstVerse,
                                poem.image
                            )
                        }.toList().toMutableList()
                    )
                }.toList()
        }
        .asLiveData()

}
