/*
 * Dagger Factory for the class-name string that KeyModule contributes to its set. It holds no
 * state, so create always returns one shared instance from the lazily loaded InstanceHolder.
 * provide checks that the module's value is non-null before returning it.
 */
package air.com.arsnetworks.poems.ui.settings.daily;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DailySettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DailySettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DailySettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DailySettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DailySettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
