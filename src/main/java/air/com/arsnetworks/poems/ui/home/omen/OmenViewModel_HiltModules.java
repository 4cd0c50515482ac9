/*
 * Registers OmenViewModel with Hilt's view-model lookup in two halves that must agree. BindsModule
 * puts the instance into a map of ViewModel keyed by the fully qualified class name, and KeyModule
 * adds that same name to a set of strings.
 */
package air.com.arsnetworks.poems.ui.home.omen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OmenViewModel_HiltModules {
  private OmenViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string returned by KeyModule.provide are the same literal; changing only
     * one leaves the two registrations mismatched.
     */
    @Binds
    @IntoMap
    @StringKey("air.com.arsnetworks.poems.ui.home.omen.OmenViewModel")
    public abstract ViewModel binds(OmenViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "air.com.arsnetworks.poems.ui.home.omen.OmenViewModel";
    }
  }
}
