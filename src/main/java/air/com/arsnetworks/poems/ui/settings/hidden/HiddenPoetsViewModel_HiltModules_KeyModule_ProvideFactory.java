/*
 * Supplies the HiddenPoetsViewModel key string to Dagger. Both get and the static provide call
 * KeyModule.provide and pass the result through Preconditions.checkNotNullFromProvides, and create
 * always returns one shared instance.
 */
package air.com.arsnetworks.poems.ui.settings.hidden;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HiddenPoetsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HiddenPoetsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HiddenPoetsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes INSTANCE once, on the first create call.
   */
  private static final class InstanceHolder {
    private static final HiddenPoetsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HiddenPoetsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
