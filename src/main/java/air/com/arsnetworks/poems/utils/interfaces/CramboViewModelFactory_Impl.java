package air.com.arsnetworks.poems.utils.interfaces;

import air.com.arsnetworks.poems.ui.crambo.CramboViewModel;
import air.com.arsnetworks.poems.ui.crambo.CramboViewModel_Factory;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements CramboViewModelFactory by passing the String poet id, as is, to
 * CramboViewModel_Factory.get. The static create puts one instance behind Dagger's
 * InstanceFactory, whose Provider returns that same instance on each get.
 */
public final class CramboViewModelFactory_Impl implements CramboViewModelFactory {
  private final CramboViewModel_Factory delegateFactory;

  CramboViewModelFactory_Impl(CramboViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CramboViewModel create(String poetId) {
    return delegateFactory.get(poetId);
  }

  public static Provider<CramboViewModelFactory> create(CramboViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CramboViewModelFactory_Impl(delegateFactory));
  }
}
