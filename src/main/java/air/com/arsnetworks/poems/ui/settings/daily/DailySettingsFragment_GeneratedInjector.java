/*
 * Declares the method through which the fragment component named in InstallIn fills the injected
 * members of a DailySettingsFragment, the fragment that Hilt_DailySettingsFragment injects.
 */
package air.com.arsnetworks.poems.ui.settings.daily;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DailySettingsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DailySettingsFragment_GeneratedInjector {
  void injectDailySettingsFragment(DailySettingsFragment dailySettingsFragment);
}
