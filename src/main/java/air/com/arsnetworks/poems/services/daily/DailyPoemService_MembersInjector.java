/*
 * Fills in the AppRepository field of a DailyPoemService. create wraps a Provider, each
 * injectMembers call takes one value from it and hands it to injectRepo, and injectRepo assigns
 * the service's repo field directly.
 */
package air.com.arsnetworks.poems.services.daily;

import air.com.arsnetworks.poems.data.AppRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyPoemService_MembersInjector
    implements MembersInjector<DailyPoemService> {
  private final Provider<AppRepository> repoProvider;

  public DailyPoemService_MembersInjector(Provider<AppRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<DailyPoemService> create(
      Provider<AppRepository> repoProvider) {
    return new DailyPoemService_MembersInjector(repoProvider);
  }

  @Override
  public void injectMembers(DailyPoemService instance) {
    injectRepo(instance, repoProvider.get());
  }

  /**
   * Static, so a repository obtained elsewhere can be assigned without going through a provider.
   */
  public static void injectRepo(DailyPoemService instance, AppRepository repo) {
    instance.repo = repo;
  }
}
