package air.com.arsnetworks.poems.utils.interfaces;

import air.com.arsnetworks.poems.ui.favorite.FavoritesViewModel;
import air.com.arsnetworks.poems.ui.favorite.FavoritesViewModel_Factory;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements FavoritesViewModelFactory: create(String) forwards the poet id unchanged to
 * FavoritesViewModel_Factory.get and returns its result. The static create wraps a single instance
 * with Dagger's InstanceFactory, so its Provider always hands out that one object.
 */
public final class FavoritesViewModelFactory_Impl implements FavoritesViewModelFactory {
  private final FavoritesViewModel_Factory delegateFactory;

  FavoritesViewModelFactory_Impl(FavoritesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FavoritesViewModel create(String poetId) {
    return delegateFactory.get(poetId);
  }

  public static Provider<FavoritesViewModelFactory> create(
      FavoritesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FavoritesViewModelFactory_Impl(delegateFactory));
  }
}
