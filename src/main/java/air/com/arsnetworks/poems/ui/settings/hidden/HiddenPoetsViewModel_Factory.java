/*
 * Builds HiddenPoetsViewModel instances for Dagger. The constructor or create stores the Provider
 * of AppRepository, and each get call takes a repository value from it and passes that value to
 * newInstance.
 */
package air.com.arsnetworks.poems.ui.settings.hidden;

import air.com.arsnetworks.poems.data.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HiddenPoetsViewModel_Factory implements Factory<HiddenPoetsViewModel> {
  private final Provider<AppRepository> repoProvider;

  public HiddenPoetsViewModel_Factory(Provider<AppRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public HiddenPoetsViewModel get() {
    // A new view model is built on every call, and nothing is cached here.
    return newInstance(repoProvider.get());
  }

  public static HiddenPoetsViewModel_Factory create(Provider<AppRepository> repoProvider) {
    return new HiddenPoetsViewModel_Factory(repoProvider);
  }

  public static HiddenPoetsViewModel newInstance(AppRepository repo) {
    return new HiddenPoetsViewModel(repo);
  }
}
