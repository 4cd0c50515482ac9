/*
 * Registers SearchViewModel with Hilt's view-model support. BindsModule puts the instance into a
 * multibound map of ViewModels keyed by its fully qualified class name. KeyModule contributes that
 * same name to a multibound set of strings. Both use the identical string, so the set entry
 * corresponds to the map key.
 */
package air.com.arsnetworks.poems.ui.home.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("air.com.arsnetworks.poems.ui.home.search.SearchViewModel")
    public abstract ViewModel binds(SearchViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "air.com.arsnetworks.poems.ui.home.search.SearchViewModel";
    }
  }
}
