package air.com.arsnetworks.poems.utils.interfaces;

import air.com.arsnetworks.poems.ui.note.details.NoteDetailsViewModel;
import air.com.arsnetworks.poems.ui.note.details.NoteDetailsViewModel_Factory;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements NoteDetailsViewModelFactory: create(int) passes the poem id straight to
 * NoteDetailsViewModel_Factory.get and returns what it yields. The static create puts a single
 * instance behind Dagger's InstanceFactory, so the returned Provider gives back that same object
 * each time.
 */
public final class NoteDetailsViewModelFactory_Impl implements NoteDetailsViewModelFactory {
  private final NoteDetailsViewModel_Factory delegateFactory;

  NoteDetailsViewModelFactory_Impl(NoteDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NoteDetailsViewModel create(int poemId) {
    return delegateFactory.get(poemId);
  }

  public static Provider<NoteDetailsViewModelFactory> create(
      NoteDetailsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NoteDetailsViewModelFactory_Impl(delegateFactory));
  }
}
