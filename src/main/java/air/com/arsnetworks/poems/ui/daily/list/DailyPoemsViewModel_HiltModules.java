/*
 * Registers DailyPoemsViewModel with Hilt under its fully qualified class name. BindsModule places
 * the view model into a ViewModel map keyed by that string, and KeyModule adds the identical
 * string to a set of keys.
 */
package air.com.arsnetworks.poems.ui.daily.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DailyPoemsViewModel_HiltModules {
  private DailyPoemsViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("air.com.arsnetworks.poems.ui.daily.list.DailyPoemsViewModel")
    public abstract ViewModel binds(DailyPoemsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @SuppressWarnings("rawtypes")
    public static String provide() {
      // Must stay identical to the StringKey in BindsModule so that the set entry names the map
      // entry.
      return "air.com.arsnetworks.poems.ui.daily.list.DailyPoemsViewModel";
    }
  }
}
