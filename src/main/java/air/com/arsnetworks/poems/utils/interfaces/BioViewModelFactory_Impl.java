/*
 * Adapts BioViewModelFactory to a BioViewModel_Factory: create(int) hands the poet id to the
 * delegate's get and returns its result. The static create wraps one instance in Dagger's
 * InstanceFactory, so its Provider returns that same object on each get.
 */
package air.com.arsnetworks.poems.utils.interfaces;

import air.com.arsnetworks.poems.ui.home.bio.BioViewModel;
import air.com.arsnetworks.poems.ui.home.bio.BioViewModel_Factory;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BioViewModelFactory_Impl implements BioViewModelFactory {
  private final BioViewModel_Factory delegateFactory;

  BioViewModelFactory_Impl(BioViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BioViewModel create(int poetId) {
    return delegateFactory.get(poetId);
  }

  public static Provider<BioViewModelFactory> create(BioViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BioViewModelFactory_Impl(delegateFactory));
  }
}
