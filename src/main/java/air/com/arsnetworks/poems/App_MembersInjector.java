/*
 * Sets App's appPreference field: the constructor or create stores a Provider, and injectMembers
 * takes one AppPreference from it and assigns it through the static injectAppPreference.
 */
package air.com.arsnetworks.poems;

import air.com.arsnetworks.poems.data.local.preference.AppPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<AppPreference> appPreferenceProvider;

  public App_MembersInjector(Provider<AppPreference> appPreferenceProvider) {
    this.appPreferenceProvider = appPreferenceProvider;
  }

  public static MembersInjector<App> create(Provider<AppPreference> appPreferenceProvider) {
    return new App_MembersInjector(appPreferenceProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // get() is called on every injection, so whether App receives a shared or a fresh
    // AppPreference depends on the provider's scope.
    injectAppPreference(instance, appPreferenceProvider.get());
  }

  /**
   * Static so a caller that already holds an AppPreference can set the field without building a
   * Provider.
   */
  public static void injectAppPreference(App instance, AppPreference appPreference) {
    instance.appPreference = appPreference;
  }
}
