/*
 * Builds the ExtraLocalDatabase binding from an ExtraDatabase through
 * DataModule.provideSettingsLocalDatabase. get obtains the ExtraDatabase from its provider on each
 * call, then the static method runs the module and null-checks the result.
 * RepoModule_ProvideAppRepositoryFactory takes an ExtraLocalDatabase provider, so a value of this
 * type is one of the AppRepository inputs.
 */
package air.com.arsnetworks.poems.di;

import air.com.arsnetworks.poems.data.local.extra.ExtraDatabase;
import air.com.arsnetworks.poems.data.local.extra.ExtraLocalDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideSettingsLocalDatabaseFactory implements Factory<ExtraLocalDatabase> {
  private final Provider<ExtraDatabase> extraDatabaseProvider;

  public DataModule_ProvideSettingsLocalDatabaseFactory(
      Provider<ExtraDatabase> extraDatabaseProvider) {
    this.extraDatabaseProvider = extraDatabaseProvider;
  }

  @Override
  public ExtraLocalDatabase get() {
    // Resolving the ExtraDatabase happens first, so any failure there surfaces from this call.
    return provideSettingsLocalDatabase(extraDatabaseProvider.get());
  }

  public static DataModule_ProvideSettingsLocalDatabaseFactory create(
      Provider<ExtraDatabase> extraDatabaseProvider) {
    return new DataModule_ProvideSettingsLocalDatabaseFactory(extraDatabaseProvider);
  }

  public static ExtraLocalDatabase provideSettingsLocalDatabase(ExtraDatabase extraDatabase) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideSettingsLocalDatabase(extraDatabase));
  }
}
