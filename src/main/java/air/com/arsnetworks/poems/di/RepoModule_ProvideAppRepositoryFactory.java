/*
 * Assembles the AppRepository from four dependencies: the main local database, the extra local
 * database, app preferences and the remote repository. get resolves each provider in that order
 * and passes all four to RepoModule.provideAppRepository, whose result must be non-null. Resolving
 * a provider can in turn build that provider's own inputs, so one get may create databases,
 * preferences and network objects.
 */
package air.com.arsnetworks.poems.di;

import air.com.arsnetworks.poems.data.AppRepository;
import air.com.arsnetworks.poems.data.local.extra.ExtraLocalDatabase;
import air.com.arsnetworks.poems.data.local.main.MainLocalDatabase;
import air.com.arsnetworks.poems.data.local.preference.AppPreference;
import air.com.arsnetworks.poems.data.remote.RemoteRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvideAppRepositoryFactory implements Factory<AppRepository> {
  /**
   * The four providers stay unresolved until get, so constructing this factory does no work.
   */
  private final Provider<MainLocalDatabase> mainLocalDatabaseProvider;

  private final Provider<ExtraLocalDatabase> extraLocalDatabaseProvider;

  private final Provider<AppPreference> appPreferenceProvider;

  private final Provider<RemoteRepo> remoteRepoProvider;

  public RepoModule_ProvideAppRepositoryFactory(
      Provider<MainLocalDatabase> mainLocalDatabaseProvider,
      Provider<ExtraLocalDatabase> extraLocalDatabaseProvider,
      Provider<AppPreference> appPreferenceProvider, Provider<RemoteRepo> remoteRepoProvider) {
    this.mainLocalDatabaseProvider = mainLocalDatabaseProvider;
    this.extraLocalDatabaseProvider = extraLocalDatabaseProvider;
    this.appPreferenceProvider = appPreferenceProvider;
    this.remoteRepoProvider = remoteRepoProvider;
  }

  @Override
  public AppRepository get() {
    // Java evaluates arguments left to right, so the main database is obtained before the extra
    // database, the preferences and the remote repo. A failure in one of them stops the later ones
    // from being requested.
    return provideAppRepository(mainLocalDatabaseProvider.get(), extraLocalDatabaseProvider.get(), appPreferenceProvider.get(), remoteRepoProvider.get());
  }

  public static RepoModule_ProvideAppRepositoryFactory create(
      Provider<MainLocalDatabase> mainLocalDatabaseProvider,
      Provider<ExtraLocalDatabase> extraLocalDatabaseProvider,
      Provider<AppPreference> appPreferenceProvider, Provider<RemoteRepo> remoteRepoProvider) {
    return new RepoModule_ProvideAppRepositoryFactory(mainLocalDatabaseProvider, extraLocalDatabaseProvider, appPreferenceProvider, remoteRepoProvider);
  }

  public static AppRepository provideAppRepository(MainLocalDatabase mainLocalDatabase,
      ExtraLocalDatabase extraLocalDatabase, AppPreference appPreference, RemoteRepo remoteRepo) {
    return Preconditions.checkNotNullFromProvides(RepoModule.INSTANCE.provideAppRepository(mainLocalDatabase, extraLocalDatabase, appPreference, remoteRepo));
  }
}
