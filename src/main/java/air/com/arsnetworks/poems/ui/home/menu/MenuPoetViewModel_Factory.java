/*
 * Builds MenuPoetViewModel instances from a repository taken from a Provider, together with a poet
 * id that the caller passes in at run time. The id is not supplied by the provider.
 */
package air.com.arsnetworks.poems.ui.home.menu;

import air.com.arsnetworks.poems.data.AppRepository;

import javax.inject.Provider;

public final class MenuPoetViewModel_Factory {
  private final Provider<AppRepository> repoProvider;

  public MenuPoetViewModel_Factory(Provider<AppRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  /**
   * Each call fetches a repository from the provider and passes it, together with this call's
   * poetId, to newInstance.
   */
  public MenuPoetViewModel get(int poetId) {
    return newInstance(repoProvider.get(), poetId);
  }

  public static MenuPoetViewModel_Factory create(Provider<AppRepository> repoProvider) {
    return new MenuPoetViewModel_Factory(repoProvider);
  }

  /**
   * Does no lookup of its own. Both constructor arguments come from the caller.
   */
  public static MenuPoetViewModel newInstance(AppRepository repo, int poetId) {
    return new MenuPoetViewModel(repo, poetId);
  }
}
