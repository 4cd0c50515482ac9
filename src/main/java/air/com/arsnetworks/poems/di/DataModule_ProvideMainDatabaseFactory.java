/*
 * Produces the MainDatabase for Dagger by passing the Application to
 * DataModule.provideMainDatabase. get resolves the Application on each call and returns the
 * module's result after a not-null check.
 */
package air.com.arsnetworks.poems.di;

import air.com.arsnetworks.poems.data.local.main.MainDatabase;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideMainDatabaseFactory implements Factory<MainDatabase> {
  private final Provider<Application> applicationProvider;

  public DataModule_ProvideMainDatabaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MainDatabase get() {
    return provideMainDatabase(applicationProvider.get());
  }

  public static DataModule_ProvideMainDatabaseFactory create(
      Provider<Application> applicationProvider) {
    return new DataModule_ProvideMainDatabaseFactory(applicationProvider);
  }

  public static MainDatabase provideMainDatabase(Application application) {
    // A MainDatabase of this type is the input DataModule_ProvideAppLocalDatabaseFactory needs to
    // build a MainLocalDatabase.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideMainDatabase(application));
  }
}
