package air.com.arsnetworks.poems.data.local.preference;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AppPreference; each get() builds a new instance, so any sharing must come
 * from the scope of the caller.
 */
public final class AppPreference_Factory implements Factory<AppPreference> {
  private final Provider<SharedPreferences> prefProvider;

  public AppPreference_Factory(Provider<SharedPreferences> prefProvider) {
    this.prefProvider = prefProvider;
  }

  @Override
  public AppPreference get() {
    // The provider is resolved on every call, so a fresh SharedPreferences lookup happens per
    // instance.
    return newInstance(prefProvider.get());
  }

  public static AppPreference_Factory create(Provider<SharedPreferences> prefProvider) {
    return new AppPreference_Factory(prefProvider);
  }

  public static AppPreference newInstance(SharedPreferences pref) {
    return new AppPreference(pref);
  }
}
