/*
 * Registers SplashViewModel with Hilt through two Dagger modules. BindsModule binds the instance
 * into a ViewModel map under its fully qualified class name, and KeyModule adds that same name to
 * a string set.
 */
package air.com.arsnetworks.poems.ui.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("air.com.arsnetworks.poems.ui.splash.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same literal used as the map key in BindsModule.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "air.com.arsnetworks.poems.ui.splash.SplashViewModel";
    }
  }
}
