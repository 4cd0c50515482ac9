/*
 * Sets the fragment's view-model factory field from an injected Provider. create builds an
 * injector around the provider, and each injectMembers call takes one factory from it and assigns
 * it to the instance. The field stays unset until injectMembers runs, so the fragment must be
 * injected before it reads the factory.
 */
package air.com.arsnetworks.poems.ui.home.menu;

import air.com.arsnetworks.poems.utils.interfaces.MenuPoetViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuPoetFragment_MembersInjector implements MembersInjector<MenuPoetFragment> {
  private final Provider<MenuPoetViewModelFactory> menuPoetViewModelFactoryProvider;

  public MenuPoetFragment_MembersInjector(
      Provider<MenuPoetViewModelFactory> menuPoetViewModelFactoryProvider) {
    this.menuPoetViewModelFactoryProvider = menuPoetViewModelFactoryProvider;
  }

  public static MembersInjector<MenuPoetFragment> create(
      Provider<MenuPoetViewModelFactory> menuPoetViewModelFactoryProvider) {
    return new MenuPoetFragment_MembersInjector(menuPoetViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MenuPoetFragment instance) {
    // Calls provider.get() on every injection, so whether fragments share one factory depends on
    // the provider's scope.
    injectMenuPoetViewModelFactory(instance, menuPoetViewModelFactoryProvider.get());
  }

  public static void injectMenuPoetViewModelFactory(MenuPoetFragment instance,
      MenuPoetViewModelFactory menuPoetViewModelFactory) {
    // Writes the field directly, so the field must be visible from this package rather than
    // private.
    instance.menuPoetViewModelFactory = menuPoetViewModelFactory;
  }
}
