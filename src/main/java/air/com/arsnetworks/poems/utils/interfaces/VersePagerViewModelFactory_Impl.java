package air.com.arsnetworks.poems.utils.interfaces;

import air.com.arsnetworks.poems.ui.home.verse.pager.VersePagerViewModel;
import air.com.arsnetworks.poems.ui.home.verse.pager.VersePagerViewModel_Factory;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements VersePagerViewModelFactory by passing the int poem id directly to
 * VersePagerViewModel_Factory.get and returning what it gives. The static create places one
 * instance behind Dagger's InstanceFactory, so the Provider it returns hands out that single
 * object on each get.
 */
public final class VersePagerViewModelFactory_Impl implements VersePagerViewModelFactory {
  private final VersePagerViewModel_Factory delegateFactory;

  VersePagerViewModelFactory_Impl(VersePagerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VersePagerViewModel create(int poemId) {
    return delegateFactory.get(poemId);
  }

  public static Provider<VersePagerViewModelFactory> create(
      VersePagerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VersePagerViewModelFactory_Impl(delegateFactory));
  }
}
