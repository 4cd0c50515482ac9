/*
 * Single-method entry point for injecting a TakeOmenFragment; Hilt_TakeOmenFragment casts its
 * fragment component to this type in inject().
 */
package air.com.arsnetworks.poems.ui.home.omen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TakeOmenFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TakeOmenFragment_GeneratedInjector {
  void injectTakeOmenFragment(TakeOmenFragment takeOmenFragment);
}
