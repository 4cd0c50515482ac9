package air.com.arsnetworks.poems.ui.favorite;

import air.com.arsnetworks.poems.data.AppRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoritesViewModel_Factory {
  private final Provider<AppRepository> repoProvider;

  public FavoritesViewModel_Factory(Provider<AppRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public FavoritesViewModel get(String poetId) {
    return newInstance(repoProvider.get(), poetId);
  }

  public static FavoritesViewModel_Factory create(Provider<AppRepository> repoProvider) {
    return new FavoritesViewModel_Factory(repoProvider);
  }

  public static FavoritesViewModel newInstance(AppRepository repo, String poetId) {
    return new FavoritesViewModel(repo, poetId);
  }
}
