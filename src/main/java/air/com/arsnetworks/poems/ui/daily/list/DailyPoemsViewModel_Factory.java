package air.com.arsnetworks.poems.ui.daily.list;

import air.com.arsnetworks.poems.data.AppRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class DailyPoemsViewModel_Factory implements Factory<DailyPoemsViewModel> {
  private final Provider<AppRepository> repoProvider;

  public DailyPoemsViewModel_Factory(Provider<AppRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public DailyPoemsViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static DailyPoemsViewModel_Factory create(Provider<AppRepository> repoProvider) {
    return new DailyPoemsViewModel_Factory(repoProvider);
  }

  public static DailyPoemsViewModel newInstance(AppRepository repo) {
    return new DailyPoemsViewModel(repo);
  }
}
