/*
 * Produces ExtraDatabase instances for Dagger from the Application via
 * DataModule.provideExtraDatabase. get resolves the Application and calls the static provide
 * method, whose null check makes a null database fail at once rather than in code that receives
 * it.
 */
package air.com.arsnetworks.poems.di;

import air.com.arsnetworks.poems.data.local.extra.ExtraDatabase;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideExtraDatabaseFactory implements Factory<ExtraDatabase> {
  private final Provider<Application> applicationProvider;

  public DataModule_ProvideExtraDatabaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ExtraDatabase get() {
    // Calls the module again on every get; this class caches nothing.
    return provideExtraDatabase(applicationProvider.get());
  }

  public static DataModule_ProvideExtraDatabaseFactory create(
      Provider<Application> applicationProvider) {
    return new DataModule_ProvideExtraDatabaseFactory(applicationProvider);
  }

  public static ExtraDatabase provideExtraDatabase(Application application) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideExtraDatabase(application));
  }
}
