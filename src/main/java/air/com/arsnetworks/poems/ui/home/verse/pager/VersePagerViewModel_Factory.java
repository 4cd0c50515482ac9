/*
 * Produces VersePagerViewModel objects from an injected AppRepository and a poem id supplied by
 * the caller. get(poemId) obtains the repository from the provider at each call. newInstance then
 * passes both values to the constructor.
 */
package air.com.arsnetworks.poems.ui.home.verse.pager;

import air.com.arsnetworks.poems.data.AppRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VersePagerViewModel_Factory {
  private final Provider<AppRepository> repoProvider;

  public VersePagerViewModel_Factory(Provider<AppRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  // The repository is fetched here, not held, so each view model gets whatever the provider
  // returns at that moment.
  public VersePagerViewModel get(int poemId) {
    return newInstance(repoProvider.get(), poemId);
  }

  public static VersePagerViewModel_Factory create(Provider<AppRepository> repoProvider) {
    return new VersePagerViewModel_Factory(repoProvider);
  }

  public static VersePagerViewModel newInstance(AppRepository repo, int poemId) {
    return new VersePagerViewModel(repo, poemId);
  }
}
