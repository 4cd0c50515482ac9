/*
 * Injection entry point for PoetsFragment, installed in FragmentComponent; Hilt_PoetsFragment
 * casts its generatedComponent() to this interface and calls injectPoetsFragment.
 */
package air.com.arsnetworks.poems.ui.home.poets;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PoetsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PoetsFragment_GeneratedInjector {
  void injectPoetsFragment(PoetsFragment poetsFragment);
}
