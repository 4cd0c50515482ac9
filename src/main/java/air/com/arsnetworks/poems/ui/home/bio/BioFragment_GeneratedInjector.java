/*
 * Declares how the fragment component injects BioFragment; the component implements this
 * interface.
 */
package air.com.arsnetworks.poems.ui.home.bio;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = BioFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BioFragment_GeneratedInjector {
  /**
   * Hilt_BioFragment.inject casts its component to this type and calls this once.
   */
  void injectBioFragment(BioFragment bioFragment);
}
