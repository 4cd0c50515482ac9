/*
 * Exposes DataModule.provideAppPreference as a Dagger factory that turns the Application into an
 * AppPreference. Each get call fetches the Application and runs the module method again. No
 * instance is kept here, so reuse of a single AppPreference must come from whatever wraps this
 * factory.
 */
package air.com.arsnetworks.poems.di;

import air.com.arsnetworks.poems.data.local.preference.AppPreference;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideAppPreferenceFactory implements Factory<AppPreference> {
  private final Provider<Application> applicationProvider;

  public DataModule_ProvideAppPreferenceFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppPreference get() {
    return provideAppPreference(applicationProvider.get());
  }

  public static DataModule_ProvideAppPreferenceFactory create(
      Provider<Application> applicationProvider) {
    return new DataModule_ProvideAppPreferenceFactory(applicationProvider);
  }

  public static AppPreference provideAppPreference(Application application) {
    // A null from the module method stops here with an exception.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideAppPreference(application));
  }
}
