/*
 * Entry point installed in the fragment component; Hilt_HiddenPoetsFragment.inject casts its
 * component to this type and passes the fragment in for member injection.
 */
package air.com.arsnetworks.poems.ui.settings.hidden;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = HiddenPoetsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HiddenPoetsFragment_GeneratedInjector {
  void injectHiddenPoetsFragment(HiddenPoetsFragment hiddenPoetsFragment);
}
