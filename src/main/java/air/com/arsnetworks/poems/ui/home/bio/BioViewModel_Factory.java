/*
 * Makes BioViewModel from a repository provider and a poet id given by the caller. get reads the
 * repository at call time and hands both to newInstance.
 */
package air.com.arsnetworks.poems.ui.home.bio;

import air.com.arsnetworks.poems.data.AppRepository;

import javax.inject.Provider;

/**
 * Assisted-style factory: poetId comes from the caller at get() time, the repository from
 * injection.
 */
public final class BioViewModel_Factory {
  private final Provider<AppRepository> repoProvider;

  public BioViewModel_Factory(Provider<AppRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  /**
   * Each call asks the provider again and returns a new view model.
   */
  public BioViewModel get(int poetId) {
    return newInstance(repoProvider.get(), poetId);
  }

  public static BioViewModel_Factory create(Provider<AppRepository> repoProvider) {
    return new BioViewModel_Factory(repoProvider);
  }

  /**
   * Static path for callers that already hold a repository.
   */
  public static BioViewModel newInstance(AppRepository repo, int poetId) {
    return new BioViewModel(repo, poetId);
  }
}
