/*
 * Registers DailySettingsViewModel through two Dagger modules. BindsModule puts the view model
 * into a multibound map keyed by its fully qualified class name, and KeyModule contributes that
 * same name into a multibound set. Both strings must stay identical for a lookup by key to find
 * the binding.
 */
package air.com.arsnetworks.poems.ui.settings.daily;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DailySettingsViewModel_HiltModules {
  private DailySettingsViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("air.com.arsnetworks.poems.ui.settings.daily.DailySettingsViewModel")
    public abstract ViewModel binds(DailySettingsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "air.com.arsnetworks.poems.ui.settings.daily.DailySettingsViewModel";
    }
  }
}
