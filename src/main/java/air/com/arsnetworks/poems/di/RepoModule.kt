/*
 * Dagger module that builds the AppRepository from the main and extra local databases, the
 * preference store and the remote repo, each taken from the graph.
 */
package air.com.arsnetworks.poems.di

import air.com.arsnetworks.poems.data.AppRepository
import air.com.arsnetworks.poems.data.local.extra.ExtraLocalDatabase
import air.com.arsnetworks.poems.data.local.main.MainLocalDatabase
import air.com.arsnetworks.poems.data.local.preference.AppPreference
import air.com.arsnetworks.poems.data.remote.RemoteRepo
import dagger.Module
import dagger.Provides

@Module
object RepoModule {
    /**
     * This provider is unscoped, so each injection site gets a new AppRepository.
     */
    @Provides
    fun provideAppRepository(
        mainLocalDatabase: MainLocalDatabase,
        extraLocalDatabase: ExtraLocalDatabase,
        appPreference: AppPreference,
        remoteRepo: RemoteRepo
    ) = AppRepository(mainLocalDatabase, extraLocalDatabase, appPreference, remoteRepo)
}
