/*
 * Supplies the appPreference field of the nested SettingsDialog.SettingsFragment from a Dagger
 * Provider. injectMembers obtains an AppPreference on each call, and the static helper assigns it
 * straight to the field, so the field stays unset until injection has run.
 */
package air.com.arsnetworks.poems.ui.settings;

import air.com.arsnetworks.poems.data.local.preference.AppPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsDialog_SettingsFragment_MembersInjector implements MembersInjector<SettingsDialog.SettingsFragment> {
  private final Provider<AppPreference> appPreferenceProvider;

  public SettingsDialog_SettingsFragment_MembersInjector(
      Provider<AppPreference> appPreferenceProvider) {
    this.appPreferenceProvider = appPreferenceProvider;
  }

  public static MembersInjector<SettingsDialog.SettingsFragment> create(
      Provider<AppPreference> appPreferenceProvider) {
    return new SettingsDialog_SettingsFragment_MembersInjector(appPreferenceProvider);
  }

  @Override
  public void injectMembers(SettingsDialog.SettingsFragment instance) {
    injectAppPreference(instance, appPreferenceProvider.get());
  }

  public static void injectAppPreference(SettingsDialog.SettingsFragment instance,
      AppPreference appPreference) {
    instance.appPreference = appPreference;
  }
}
