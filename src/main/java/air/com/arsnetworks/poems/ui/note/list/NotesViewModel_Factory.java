/*
 * Creates NotesViewModel objects by pairing an AppRepository taken from the provider with a poet
 * id supplied by the caller. Each get call asks the provider again and returns a new view model.
 */
package air.com.arsnetworks.poems.ui.note.list;

import air.com.arsnetworks.poems.data.AppRepository;

import javax.inject.Provider;

public final class NotesViewModel_Factory {
  private final Provider<AppRepository> repoProvider;

  public NotesViewModel_Factory(Provider<AppRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public NotesViewModel get(String poetId) {
    return newInstance(repoProvider.get(), poetId);
  }

  public static NotesViewModel_Factory create(Provider<AppRepository> repoProvider) {
    return new NotesViewModel_Factory(repoProvider);
  }

  public static NotesViewModel newInstance(AppRepository repo, String poetId) {
    return new NotesViewModel(repo, poetId);
  }
}
