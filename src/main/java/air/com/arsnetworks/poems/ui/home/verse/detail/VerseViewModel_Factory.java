/*
 * Builds VerseViewModel objects that need both an injected AppRepository and a poem id known only
 * at runtime. get(poemId) fetches the repository from the provider at call time and passes both
 * values to newInstance, which calls the constructor.
 */
package air.com.arsnetworks.poems.ui.home.verse.detail;

import air.com.arsnetworks.poems.data.AppRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerseViewModel_Factory {
  private final Provider<AppRepository> repoProvider;

  public VerseViewModel_Factory(Provider<AppRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public VerseViewModel get(int poemId) {
    return newInstance(repoProvider.get(), poemId);
  }

  public static VerseViewModel_Factory create(Provider<AppRepository> repoProvider) {
    return new VerseViewModel_Factory(repoProvider);
  }

  // Static so callers holding a repository already can build a view model without a Provider.
  public static VerseViewModel newInstance(AppRepository repo, int poemId) {
    return new VerseViewModel(repo, poemId);
  }
}
