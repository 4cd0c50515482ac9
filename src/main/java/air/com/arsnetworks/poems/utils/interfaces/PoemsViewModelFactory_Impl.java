package air.com.arsnetworks.poems.utils.interfaces;

import air.com.arsnetworks.poems.ui.home.poems.PoemsViewModel;
import air.com.arsnetworks.poems.ui.home.poems.PoemsViewModel_Factory;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements PoemsViewModelFactory: create(int) forwards the category id to
 * PoemsViewModel_Factory.get and returns its result. The static create wraps a single instance in
 * Dagger's InstanceFactory, whose Provider returns that same object every time.
 */
public final class PoemsViewModelFactory_Impl implements PoemsViewModelFactory {
  private final PoemsViewModel_Factory delegateFactory;

  PoemsViewModelFactory_Impl(PoemsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PoemsViewModel create(int catId) {
    return delegateFactory.get(catId);
  }

  public static Provider<PoemsViewModelFactory> create(PoemsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PoemsViewModelFactory_Impl(delegateFactory));
  }
}
