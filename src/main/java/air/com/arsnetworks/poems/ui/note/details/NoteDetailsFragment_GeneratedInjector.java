/*
 * Declares the method through which the fragment component named in InstallIn fills the injected
 * members of a NoteDetailsFragment.
 */
package air.com.arsnetworks.poems.ui.note.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = NoteDetailsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NoteDetailsFragment_GeneratedInjector {
  void injectNoteDetailsFragment(NoteDetailsFragment noteDetailsFragment);
}
