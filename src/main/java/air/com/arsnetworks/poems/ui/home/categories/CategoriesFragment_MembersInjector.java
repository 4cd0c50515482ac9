/*
 * Writes a CategoriesViewModelFactory into a CategoriesFragment. create() or the constructor keeps
 * a provider. Each injectMembers() call asks that provider for a factory and hands it to the
 * static setter, which callers that already hold a factory can also use directly.
 */
package air.com.arsnetworks.poems.ui.home.categories;

import air.com.arsnetworks.poems.utils.interfaces.CategoriesViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the fragment's view model factory field from a provider.
 */
public final class CategoriesFragment_MembersInjector implements MembersInjector<CategoriesFragment> {
  private final Provider<CategoriesViewModelFactory> categoriesViewModelFactoryProvider;

  public CategoriesFragment_MembersInjector(
      Provider<CategoriesViewModelFactory> categoriesViewModelFactoryProvider) {
    this.categoriesViewModelFactoryProvider = categoriesViewModelFactoryProvider;
  }

  public static MembersInjector<CategoriesFragment> create(
      Provider<CategoriesViewModelFactory> categoriesViewModelFactoryProvider) {
    return new CategoriesFragment_MembersInjector(categoriesViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CategoriesFragment instance) {
    // Each call makes a fresh get(), so whether fragments share one factory depends on how the
    // provider is bound.
    injectCategoriesViewModelFactory(instance, categoriesViewModelFactoryProvider.get());
  }

  public static void injectCategoriesViewModelFactory(CategoriesFragment instance,
      CategoriesViewModelFactory categoriesViewModelFactory) {
    instance.categoriesViewModelFactory = categoriesViewModelFactory;
  }
}
