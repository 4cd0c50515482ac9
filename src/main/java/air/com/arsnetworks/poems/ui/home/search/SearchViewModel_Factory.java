/*
 * Builds SearchViewModel instances for Dagger. Each get call pulls an AppRepository from the
 * provider and hands it to newInstance, so this factory keeps no view model and every call returns
 * a new one. Whether the repository itself is shared is up to the provider.
 */
package air.com.arsnetworks.poems.ui.home.search;

import air.com.arsnetworks.poems.data.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<AppRepository> repoProvider;

  public SearchViewModel_Factory(Provider<AppRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SearchViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<AppRepository> repoProvider) {
    return new SearchViewModel_Factory(repoProvider);
  }

  public static SearchViewModel newInstance(AppRepository repo) {
    return new SearchViewModel(repo);
  }
}
