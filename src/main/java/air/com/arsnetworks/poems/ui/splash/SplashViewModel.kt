/*
 * Backs the splash screen by exposing repository-stored flags as properties. It also runs the
 * one-time migration of favorites from legacy databases on the IO dispatcher and reports
 * completion through step.
 */
package air.com.arsnetworks.poems.ui.splash

import air.com.arsnetworks.poems.data.AppRepository
import air.com.arsnetworks.poems.ui.base.BaseViewModel
import air.com.arsnetworks.poems.utils.DatabaseUtils
import android.app.Application
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val repo: AppRepository,
    private val application: Application
) : BaseViewModel() {

    /**
     * Flips to true once, at the end of the import, and the activity waits for that value before
     * continuing.
     */
    val step = MutableStateFlow(false)

    /**
     * Nothing is cached: every read and write goes straight to the repository.
     */
    var isFirstRun: Boolean
        get() = repo.isFirstRun()
        set(value) = repo.setFirstRun(value)

    // Moves favorites from the old app's databases into the repository, then removes those databases
    fun importFavoritesFromOldVersion() = viewModelScope.launch(Dispatchers.IO) {
        val ids = arrayListOf<Int>()
        val oldPath = application.getDatabasePath("fav")
        if (oldPath.exists()) {
            ids.addAll(
                DatabaseUtils.getFavoritePoemId(
                    context = application,
                    absolutePath = oldPath.absolutePath,
                    table = "favs",
                    column = 2
                )
            )
            // Deleting the parent directory after reading means a later run will not import from
            // this source again.
            DatabaseUtils.deleteRecursive(oldPath.parentFile)
        }
        // The second source is read from app_storage under the package's data directory.
        val path = File(application.filesDir.parentFile, "app_storage/AppStorage.db")
        if (path.exists()) {
            ids.addAll(
                DatabaseUtils.getFavoritePoemId(
                    context = application,
                    absolutePath = path.absolutePath,
                    table = "poem_like_table",
                    column = 1
                )
            )
            DatabaseUtils.deleteRecursive(path.parentFile)
        }
        val databasePath = File(application.filesDir.parentFile, "databases")
        // This directory is removed whether or not either source existed.
        DatabaseUtils.deleteRecursive(databasePath)
        // Duplicates from both sources collapse here, so ids [5, 7, 5] become [5, 7] and each poem
        // is added once.
        val items = ids.distinct()
        for (id in items)
            repo.addToFavorite(id)
        step.value = true
    }

    fun plusAdCounter() {
        repo.plusAdCounter()
    }

    var isConfigLanguage: Boolean
        get() = repo.isConfigLanguage()
        set(isConfig) = repo.setConfigLanguage(isConfig)


    val isDarkTheme: Boolean
        get() = repo.isDarkTheme()


}
