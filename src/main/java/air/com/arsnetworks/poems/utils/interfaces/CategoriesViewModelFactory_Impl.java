/*
 * Holds one CategoriesViewModel_Factory and returns whatever its get yields for the category id.
 * The static create places a single instance of this class behind Dagger's InstanceFactory, so
 * every get on the returned Provider gives back that same object.
 */
package air.com.arsnetworks.poems.utils.interfaces;

import air.com.arsnetworks.poems.ui.home.categories.CategoriesViewModel;
import air.com.arsnetworks.poems.ui.home.categories.CategoriesViewModel_Factory;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * This binds the CategoriesViewModelFactory interface. Its catId argument is passed unchanged to
 * the generated factory's get method.
 */
public final class CategoriesViewModelFactory_Impl implements CategoriesViewModelFactory {
  private final CategoriesViewModel_Factory delegateFactory;

  /**
   * Package-private, so code outside this package obtains instances only through the static
   * create.
   */
  CategoriesViewModelFactory_Impl(CategoriesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CategoriesViewModel create(int catId) {
    return delegateFactory.get(catId);
  }

  public static Provider<CategoriesViewModelFactory> create(
      CategoriesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CategoriesViewModelFactory_Impl(delegateFactory));
  }
}
