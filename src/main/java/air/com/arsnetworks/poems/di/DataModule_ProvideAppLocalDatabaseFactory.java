/*
 * Adapts DataModule.provideAppLocalDatabase to Dagger's Factory interface. get fetches a
 * MainDatabase from its provider and passes it through the static method, which calls the module
 * and checks the result. A MainLocalDatabase can therefore only be built once a MainDatabase is
 * available.
 */
package air.com.arsnetworks.poems.di;

import air.com.arsnetworks.poems.data.local.main.MainDatabase;
import air.com.arsnetworks.poems.data.local.main.MainLocalDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideAppLocalDatabaseFactory implements Factory<MainLocalDatabase> {
  private final Provider<MainDatabase> mainDatabaseProvider;

  public DataModule_ProvideAppLocalDatabaseFactory(Provider<MainDatabase> mainDatabaseProvider) {
    this.mainDatabaseProvider = mainDatabaseProvider;
  }

  @Override
  public MainLocalDatabase get() {
    return provideAppLocalDatabase(mainDatabaseProvider.get());
  }

  public static DataModule_ProvideAppLocalDatabaseFactory create(
      Provider<MainDatabase> mainDatabaseProvider) {
    return new DataModule_ProvideAppLocalDatabaseFactory(mainDatabaseProvider);
  }

  public static MainLocalDatabase provideAppLocalDatabase(MainDatabase mainDatabase) {
    // checkNotNullFromProvides throws if the module returns null, instead of passing null on to
    // dependents.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideAppLocalDatabase(mainDatabase));
  }
}
