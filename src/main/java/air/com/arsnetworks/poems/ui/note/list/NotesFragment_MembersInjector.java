/*
 * Sets the notesViewModelFactory field on a NotesFragment using a Dagger Provider. injectMembers
 * fetches a factory from the provider on each call and hands it to the static setter, which
 * assigns the field directly, so the field has to be visible from this package.
 */
package air.com.arsnetworks.poems.ui.note.list;

import air.com.arsnetworks.poems.utils.interfaces.NotesViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotesFragment_MembersInjector implements MembersInjector<NotesFragment> {
  private final Provider<NotesViewModelFactory> notesViewModelFactoryProvider;

  public NotesFragment_MembersInjector(
      Provider<NotesViewModelFactory> notesViewModelFactoryProvider) {
    this.notesViewModelFactoryProvider = notesViewModelFactoryProvider;
  }

  public static MembersInjector<NotesFragment> create(
      Provider<NotesViewModelFactory> notesViewModelFactoryProvider) {
    return new NotesFragment_MembersInjector(notesViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NotesFragment instance) {
    injectNotesViewModelFactory(instance, notesViewModelFactoryProvider.get());
  }

  public static void injectNotesViewModelFactory(NotesFragment instance,
      NotesViewModelFactory notesViewModelFactory) {
    instance.notesViewModelFactory = notesViewModelFactory;
  }
}
