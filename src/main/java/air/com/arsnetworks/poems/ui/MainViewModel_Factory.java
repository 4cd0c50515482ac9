/*
 * Dagger factory for MainViewModel. get reads an AppRepository from the provider on each call and
 * passes it to newInstance, which calls the constructor.
 */
package air.com.arsnetworks.poems.ui;

import air.com.arsnetworks.poems.data.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<AppRepository> repoProvider;

  public MainViewModel_Factory(Provider<AppRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public MainViewModel get() {
    // Nothing is cached, so each get returns a new MainViewModel.
    return newInstance(repoProvider.get());
  }

  public static MainViewModel_Factory create(Provider<AppRepository> repoProvider) {
    return new MainViewModel_Factory(repoProvider);
  }

  public static MainViewModel newInstance(AppRepository repo) {
    return new MainViewModel(repo);
  }
}
