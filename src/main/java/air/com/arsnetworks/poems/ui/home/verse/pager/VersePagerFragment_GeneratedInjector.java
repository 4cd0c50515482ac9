/*
 * Declares the method through which the fragment component named in InstallIn fills the injected
 * members of a VersePagerFragment.
 */
package air.com.arsnetworks.poems.ui.home.verse.pager;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = VersePagerFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VersePagerFragment_GeneratedInjector {
  void injectVersePagerFragment(VersePagerFragment versePagerFragment);
}
