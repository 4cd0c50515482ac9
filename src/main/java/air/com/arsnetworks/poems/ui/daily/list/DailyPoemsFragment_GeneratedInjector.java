/*
 * Declares how the fragment component injects DailyPoemsFragment; the component installed for
 * fragments implements this interface.
 */
package air.com.arsnetworks.poems.ui.daily.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DailyPoemsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DailyPoemsFragment_GeneratedInjector {
  /**
   * Hilt_DailyPoemsFragment.inject casts its component to this interface and calls this once per
   * fragment.
   */
  void injectDailyPoemsFragment(DailyPoemsFragment dailyPoemsFragment);
}
