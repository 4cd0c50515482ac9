/*
 * Dagger Factory that produces DailySettingsViewModel instances from a provided AppRepository. get
 * pulls a repository from the provider and passes it to newInstance, which calls the constructor,
 * so each get yields a fresh view model. create builds the factory, and newInstance lets a caller
 * that already has a repository skip the provider.
 */
package air.com.arsnetworks.poems.ui.settings.daily;

import air.com.arsnetworks.poems.data.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailySettingsViewModel_Factory implements Factory<DailySettingsViewModel> {
  private final Provider<AppRepository> repoProvider;

  public DailySettingsViewModel_Factory(Provider<AppRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public DailySettingsViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static DailySettingsViewModel_Factory create(Provider<AppRepository> repoProvider) {
    return new DailySettingsViewModel_Factory(repoProvider);
  }

  public static DailySettingsViewModel newInstance(AppRepository repo) {
    return new DailySettingsViewModel(repo);
  }
}
