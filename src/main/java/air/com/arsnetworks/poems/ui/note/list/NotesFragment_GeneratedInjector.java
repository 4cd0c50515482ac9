/*
 * Declares the method through which the fragment component named in InstallIn fills the injected
 * members of a NotesFragment.
 */
package air.com.arsnetworks.poems.ui.note.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = NotesFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotesFragment_GeneratedInjector {
  void injectNotesFragment(NotesFragment notesFragment);
}
