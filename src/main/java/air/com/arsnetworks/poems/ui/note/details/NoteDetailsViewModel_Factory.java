/*
 * Builds NoteDetailsViewModel instances that need both an injected AppRepository and a poem id
 * known only at runtime. get takes the poem id from the caller and fetches a repository from the
 * provider each time, so every call makes a new view model.
 */
package air.com.arsnetworks.poems.ui.note.details;

import air.com.arsnetworks.poems.data.AppRepository;

import javax.inject.Provider;

public final class NoteDetailsViewModel_Factory {
  private final Provider<AppRepository> repoProvider;

  public NoteDetailsViewModel_Factory(Provider<AppRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public NoteDetailsViewModel get(int poemId) {
    return newInstance(repoProvider.get(), poemId);
  }

  public static NoteDetailsViewModel_Factory create(Provider<AppRepository> repoProvider) {
    return new NoteDetailsViewModel_Factory(repoProvider);
  }

  public static NoteDetailsViewModel newInstance(AppRepository repo, int poemId) {
    return new NoteDetailsViewModel(repo, poemId);
  }
}
