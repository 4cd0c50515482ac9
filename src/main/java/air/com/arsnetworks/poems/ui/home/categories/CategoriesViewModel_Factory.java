/*
 * Builds CategoriesViewModel instances from an AppRepository provider plus a category id passed on
 * each call. get() pulls a repository and delegates to the static newInstance(), which only calls
 * the constructor.
 */
package air.com.arsnetworks.poems.ui.home.categories;

import air.com.arsnetworks.poems.data.AppRepository;

import javax.inject.Provider;

/**
 * Assisted-style factory: catId comes from the caller at get() time, the repository from
 * injection.
 */
public final class CategoriesViewModel_Factory {
  private final Provider<AppRepository> repoProvider;

  public CategoriesViewModel_Factory(Provider<AppRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public CategoriesViewModel get(int catId) {
    // Each call asks the provider again and returns a new view model; nothing is cached here.
    return newInstance(repoProvider.get(), catId);
  }

  public static CategoriesViewModel_Factory create(Provider<AppRepository> repoProvider) {
    return new CategoriesViewModel_Factory(repoProvider);
  }

  public static CategoriesViewModel newInstance(AppRepository repo, int catId) {
    return new CategoriesViewModel(repo, catId);
  }
}
