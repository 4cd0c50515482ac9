/*
 * Entry point on the fragment component. Hilt_CramboFragment casts its component to this and calls
 * injectCramboFragment, filling injected members such as cramboViewModelFactory.
 */
package air.com.arsnetworks.poems.ui.crambo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CramboFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CramboFragment_GeneratedInjector {
  void injectCramboFragment(CramboFragment cramboFragment);
}
