package air.com.arsnetworks.poems.utils.interfaces;

import air.com.arsnetworks.poems.ui.home.menu.MenuPoetViewModel;
import air.com.arsnetworks.poems.ui.home.menu.MenuPoetViewModel_Factory;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements MenuPoetViewModelFactory by forwarding the int poet id to
 * MenuPoetViewModel_Factory.get and returning its result. The static create wraps one instance in
 * Dagger's InstanceFactory, whose Provider returns that same instance on every get.
 */
public final class MenuPoetViewModelFactory_Impl implements MenuPoetViewModelFactory {
  private final MenuPoetViewModel_Factory delegateFactory;

  MenuPoetViewModelFactory_Impl(MenuPoetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MenuPoetViewModel create(int poetId) {
    return delegateFactory.get(poetId);
  }

  public static Provider<MenuPoetViewModelFactory> create(MenuPoetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MenuPoetViewModelFactory_Impl(delegateFactory));
  }
}
