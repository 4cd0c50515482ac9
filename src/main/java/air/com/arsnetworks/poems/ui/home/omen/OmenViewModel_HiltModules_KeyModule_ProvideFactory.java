/*
 * Exposes the class-name string from KeyModule as a Factory. One shared instance lives in a nested
 * holder class, so it is created only when create() first reads it. Both get() and the static
 * provide() go through checkNotNullFromProvides, which fails if the module method returns null.
 */
package air.com.arsnetworks.poems.ui.home.omen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OmenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OmenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OmenViewModel_HiltModules.KeyModule.provide());
  }

  // Class initialisation runs once, so INSTANCE is built a single time on first access without
  // explicit locking.
  private static final class InstanceHolder {
    private static final OmenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OmenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
