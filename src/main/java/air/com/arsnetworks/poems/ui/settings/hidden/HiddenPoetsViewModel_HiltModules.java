/*
 * Registers HiddenPoetsViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the instance into a map of ViewModel keyed by its fully qualified class name,
 * and KeyModule adds that same name to a set of strings.
 */
package air.com.arsnetworks.poems.ui.settings.hidden;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HiddenPoetsViewModel_HiltModules {
  private HiddenPoetsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same literal that KeyModule.provide returns, so the two bindings name the
     * same class.
     */
    @Binds
    @IntoMap
    @StringKey("air.com.arsnetworks.poems.ui.settings.hidden.HiddenPoetsViewModel")
    public abstract ViewModel binds(HiddenPoetsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "air.com.arsnetworks.poems.ui.settings.hidden.HiddenPoetsViewModel";
    }
  }
}
