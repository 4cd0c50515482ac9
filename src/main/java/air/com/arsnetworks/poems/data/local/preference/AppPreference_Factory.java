/*
 * Builds AppPreference objects for Dagger: get pulls a SharedPreferences from the held provider on
 * every call and hands it to newInstance.
 */
package air.com.arsnetworks.poems.data.local.preference;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPreference_Factory implements Factory<AppPreference> {
  private final Provider<SharedPreferences> sharedPreferenceProvider;

  public AppPreference_Factory(Provider<SharedPreferences> sharedPreferenceProvider) {
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  @Override
  public AppPreference get() {
    // Each call runs the constructor again, so reusing one instance depends on whatever wraps this
    // factory.
    return newInstance(sharedPreferenceProvider.get());
  }

  public static AppPreference_Factory create(Provider<SharedPreferences> sharedPreferenceProvider) {
    return new AppPreference_Factory(sharedPreferenceProvider);
  }

  public static AppPreference newInstance(SharedPreferences sharedPreference) {
    return new AppPreference(sharedPreference);
  }
}
