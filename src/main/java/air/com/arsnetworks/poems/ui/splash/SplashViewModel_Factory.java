/*
 * Builds SplashViewModel instances for Dagger from two providers, one for AppRepository and one
 * for Application. Each get call asks both providers for a value, the repository first. It then
 * passes both values to newInstance, which calls the constructor in that same argument order.
 */
package air.com.arsnetworks.poems.ui.splash;

import air.com.arsnetworks.poems.data.AppRepository;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<AppRepository> repoProvider;

  private final Provider<Application> applicationProvider;

  public SplashViewModel_Factory(Provider<AppRepository> repoProvider,
      Provider<Application> applicationProvider) {
    this.repoProvider = repoProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SplashViewModel get() {
    // Nothing is cached, so every get call yields a new view model with freshly provided
    // arguments.
    return newInstance(repoProvider.get(), applicationProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<AppRepository> repoProvider,
      Provider<Application> applicationProvider) {
    return new SplashViewModel_Factory(repoProvider, applicationProvider);
  }

  public static SplashViewModel newInstance(AppRepository repo, Application application) {
    return new SplashViewModel(repo, application);
  }
}
