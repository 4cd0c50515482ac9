package air.com.arsnetworks.poems.utils.interfaces;

import air.com.arsnetworks.poems.ui.note.list.NotesViewModel;
import air.com.arsnetworks.poems.ui.note.list.NotesViewModel_Factory;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements NotesViewModelFactory by handing the String poet id, unchanged, to
 * NotesViewModel_Factory.get. The static create wraps one instance with Dagger's InstanceFactory,
 * so its Provider returns that instance on each get.
 */
public final class NotesViewModelFactory_Impl implements NotesViewModelFactory {
  private final NotesViewModel_Factory delegateFactory;

  NotesViewModelFactory_Impl(NotesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NotesViewModel create(String poetId) {
    return delegateFactory.get(poetId);
  }

  public static Provider<NotesViewModelFactory> create(NotesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NotesViewModelFactory_Impl(delegateFactory));
  }
}
