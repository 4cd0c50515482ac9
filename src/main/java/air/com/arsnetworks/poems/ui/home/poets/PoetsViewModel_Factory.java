/*
 * Supplies PoetsViewModel instances to the dependency graph. Each get() call asks the stored
 * provider for an AppRepository and passes it to newInstance, which calls the constructor.
 * create() wraps a provider, and newInstance can be used directly with a repository the caller
 * already holds.
 */
package air.com.arsnetworks.poems.ui.home.poets;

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
public final class PoetsViewModel_Factory implements Factory<PoetsViewModel> {
  private final Provider<AppRepository> repoProvider;

  public PoetsViewModel_Factory(Provider<AppRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public PoetsViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static PoetsViewModel_Factory create(Provider<AppRepository> repoProvider) {
    return new PoetsViewModel_Factory(repoProvider);
  }

  public static PoetsViewModel newInstance(AppRepository repo) {
    return new PoetsViewModel(repo);
  }
}
