/*
 * Declares the method through which the fragment component named in InstallIn fills the injected
 * members of a VerseFragment.
 */
package air.com.arsnetworks.poems.ui.home.verse.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = VerseFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VerseFragment_GeneratedInjector {
  void injectVerseFragment(VerseFragment verseFragment);
}
