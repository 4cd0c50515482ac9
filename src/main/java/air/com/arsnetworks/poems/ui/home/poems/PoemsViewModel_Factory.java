/*
 * Creates PoemsViewModel objects that need a category id known only at run time, alongside the
 * injected repository. Callers pass catId to get(int), which pairs it with an AppRepository taken
 * from the provider on every call.
 */
package air.com.arsnetworks.poems.ui.home.poems;

import air.com.arsnetworks.poems.data.AppRepository;

import javax.inject.Provider;

public final class PoemsViewModel_Factory {
  private final Provider<AppRepository> repoProvider;

  public PoemsViewModel_Factory(Provider<AppRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public PoemsViewModel get(int catId) {
    return newInstance(repoProvider.get(), catId);
  }

  public static PoemsViewModel_Factory create(Provider<AppRepository> repoProvider) {
    return new PoemsViewModel_Factory(repoProvider);
  }

  public static PoemsViewModel newInstance(AppRepository repo, int catId) {
    return new PoemsViewModel(repo, catId);
  }
}
