/*
 * Fills the noteDetailsViewModelFactory field of a NoteDetailsFragment from a Dagger Provider.
 * injectMembers asks the provider for a factory on every call and passes it to the static setter.
 * That setter writes the field directly, so the field must be visible from this package, and it
 * stays unset until injection has run.
 */
package air.com.arsnetworks.poems.ui.note.details;

import air.com.arsnetworks.poems.utils.interfaces.NoteDetailsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteDetailsFragment_MembersInjector implements MembersInjector<NoteDetailsFragment> {
  private final Provider<NoteDetailsViewModelFactory> noteDetailsViewModelFactoryProvider;

  public NoteDetailsFragment_MembersInjector(
      Provider<NoteDetailsViewModelFactory> noteDetailsViewModelFactoryProvider) {
    this.noteDetailsViewModelFactoryProvider = noteDetailsViewModelFactoryProvider;
  }

  public static MembersInjector<NoteDetailsFragment> create(
      Provider<NoteDetailsViewModelFactory> noteDetailsViewModelFactoryProvider) {
    return new NoteDetailsFragment_MembersInjector(noteDetailsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NoteDetailsFragment instance) {
    injectNoteDetailsViewModelFactory(instance, noteDetailsViewModelFactoryProvider.get());
  }

  public static void injectNoteDetailsViewModelFactory(NoteDetailsFragment instance,
      NoteDetailsViewModelFactory noteDetailsViewModelFactory) {
    instance.noteDetailsViewModelFactory = noteDetailsViewModelFactory;
  }
}
