/*
 * Builds CramboViewModel instances whose poet id is known only at call time, taking the repository
 * and Application from providers and the poetId from the caller.
 */
package air.com.arsnetworks.poems.ui.crambo;

import air.com.arsnetworks.poems.data.AppRepository;

import android.app.Application;

import javax.inject.Provider;

public final class CramboViewModel_Factory {
  private final Provider<AppRepository> repoProvider;

  private final Provider<Application> applicationProvider;

  public CramboViewModel_Factory(Provider<AppRepository> repoProvider,
      Provider<Application> applicationProvider) {
    this.repoProvider = repoProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call asks both providers again and constructs a new view model; poetId is passed through
   * without checks.
   */
  public CramboViewModel get(String poetId) {
    return newInstance(repoProvider.get(), applicationProvider.get(), poetId);
  }

  public static CramboViewModel_Factory create(Provider<AppRepository> repoProvider,
      Provider<Application> applicationProvider) {
    return new CramboViewModel_Factory(repoProvider, applicationProvider);
  }

  public static CramboViewModel newInstance(AppRepository repo, Application application,
      String poetId) {
    return new CramboViewModel(repo, application, poetId);
  }
}
