/*
 * Supplies OmenViewModel instances to the dependency graph. Each get() call asks the held provider
 * for an AppRepository and passes it to newInstance, which calls the constructor directly.
 * create() only wraps a provider, and newInstance can build a view model from a repository the
 * caller already has.
 */
package air.com.arsnetworks.poems.ui.home.omen;

import air.com.arsnetworks.poems.data.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OmenViewModel_Factory implements Factory<OmenViewModel> {
  private final Provider<AppRepository> repoProvider;

  public OmenViewModel_Factory(Provider<AppRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public OmenViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static OmenViewModel_Factory create(Provider<AppRepository> repoProvider) {
    return new OmenViewModel_Factory(repoProvider);
  }

  public static OmenViewModel newInstance(AppRepository repo) {
    return new OmenViewModel(repo);
  }
}
