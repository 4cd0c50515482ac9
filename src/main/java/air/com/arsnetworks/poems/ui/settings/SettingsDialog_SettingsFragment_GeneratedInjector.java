/*
 * Declares how the fragment component named in InstallIn fills the injected members of
 * SettingsDialog.SettingsFragment. OriginatingElement points to SettingsDialog because the
 * fragment is nested in it.
 */
package air.com.arsnetworks.poems.ui.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SettingsDialog.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsDialog_SettingsFragment_GeneratedInjector {
  void injectSettingsDialog_SettingsFragment(SettingsDialog.SettingsFragment settingsFragment);
}
