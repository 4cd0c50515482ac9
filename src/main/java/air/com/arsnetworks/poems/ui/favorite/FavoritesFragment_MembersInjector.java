package air.com.arsnetworks.poems.ui.favorite;

import air.com.arsnetworks.poems.utils.interfaces.FavoritesViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
  private final Provider<FavoritesViewModelFactory> favoritesViewModelFactoryProvider;

  public FavoritesFragment_MembersInjector(
      Provider<FavoritesViewModelFactory> favoritesViewModelFactoryProvider) {
    this.favoritesViewModelFactoryProvider = favoritesViewModelFactoryProvider;
  }

  public static MembersInjector<FavoritesFragment> create(
      Provider<FavoritesViewModelFactory> favoritesViewModelFactoryProvider) {
    return new FavoritesFragment_MembersInjector(favoritesViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FavoritesFragment instance) {
    injectFavoritesViewModelFactory(instance, favoritesViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("air.com.arsnetworks.poems.ui.favorite.FavoritesFragment.favoritesViewModelFactory")
  public static void injectFavoritesViewModelFactory(FavoritesFragment instance,
      FavoritesViewModelFactory favoritesViewModelFactory) {
    instance.favoritesViewModelFactory = favoritesViewModelFactory;
  }
}
