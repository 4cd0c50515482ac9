/*
 * Builds App's dependency graph. Builder takes the ApplicationContextModule and makes one
 * SingletonCImpl, which wires the databases, preferences and network stack into lazily filled
 * providers. Child components form a chain: retained activity, activity, fragment and view model,
 * plus service and view. Each is made by a builder that holds its parent implementation and passes
 * the same SingletonCImpl down. Ten fragments receive assisted view-model factories through their
 * members injectors. The other view models are found by string key, matching ActivityCImpl's key
 * set against ViewModelCImpl's provider map, and every path reads AppRepository through
 * SingletonCImpl's one provider.
 */
package air.com.arsnetworks.poems;

import air.com.arsnetworks.poems.data.AppRepository;
import air.com.arsnetworks.poems.data.local.extra.ExtraDatabase;
import air.com.arsnetworks.poems.data.local.main.MainDatabase;
import air.com.arsnetworks.poems.data.local.preference.AppPreference;
import air.com.arsnetworks.poems.data.remote.api.PoemApi;
import air.com.arsnetworks.poems.di.DataModule_ProvideAppLocalDatabaseFactory;
import air.com.arsnetworks.poems.di.DataModule_ProvideAppPreferenceFactory;
import air.com.arsnetworks.poems.di.DataModule_ProvideExtraDatabaseFactory;
import air.com.arsnetworks.poems.di.DataModule_ProvideMainDatabaseFactory;
import air.com.arsnetworks.poems.di.DataModule_ProvideSettingsLocalDatabaseFactory;
import air.com.arsnetworks.poems.di.NetworkModule;
import air.com.arsnetworks.poems.di.NetworkModule_ProvideInterceptorFactory;
import air.com.arsnetworks.poems.di.NetworkModule_ProvideRemoteRepoFactory;
import air.com.arsnetworks.poems.di.NetworkModule_ProvideRemoteServiceFactory;
import air.com.arsnetworks.poems.di.RepoModule_ProvideAppRepositoryFactory;
import air.com.arsnetworks.poems.services.daily.DailyPoemService;
import air.com.arsnetworks.poems.services.daily.DailyPoemService_MembersInjector;
import air.com.arsnetworks.poems.ui.MainActivity;
import air.com.arsnetworks.poems.ui.MainViewModel_Factory;
import air.com.arsnetworks.poems.ui.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import air.com.arsnetworks.poems.ui.crambo.CramboFragment;
import air.com.arsnetworks.poems.ui.crambo.CramboFragment_MembersInjector;
import air.com.arsnetworks.poems.ui.crambo.CramboViewModel_Factory;
import air.com.arsnetworks.poems.ui.daily.list.DailyPoemsFragment;
import air.com.arsnetworks.poems.ui.daily.list.DailyPoemsViewModel_Factory;
import air.com.arsnetworks.poems.ui.daily.list.DailyPoemsViewModel_HiltModules_KeyModule_ProvideFactory;
import air.com.arsnetworks.poems.ui.favorite.FavoritesFragment;
import air.com.arsnetworks.poems.ui.favorite.FavoritesFragment_MembersInjector;
import air.com.arsnetworks.poems.ui.favorite.FavoritesViewModel_Factory;
import air.com.arsnetworks.poems.ui.home.bio.BioFragment;
import air.com.arsnetworks.poems.ui.home.bio.BioFragment_MembersInjector;
import air.com.arsnetworks.poems.ui.home.bio.BioViewModel_Factory;
import air.com.arsnetworks.poems.ui.home.categories.CategoriesFragment;
import air.com.arsnetworks.poems.ui.home.categories.CategoriesFragment_MembersInjector;
import air.com.arsnetworks.poems.ui.home.categories.CategoriesViewModel_Factory;
import air.com.arsnetworks.poems.ui.home.menu.MenuPoetFragment;
import air.com.arsnetworks.poems.ui.home.menu.MenuPoetFragment_MembersInjector;
import air.com.arsnetworks.poems.ui.home.menu.MenuPoetViewModel_Factory;
import air.com.arsnetworks.poems.ui.home.omen.OmenFragment;
import air.com.arsnetworks.poems.ui.home.omen.OmenViewModel_Factory;
import air.com.arsnetworks.poems.ui.home.omen.OmenViewModel_HiltModules_KeyModule_ProvideFactory;
import air.com.arsnetworks.poems.ui.home.omen.TakeOmenFragment;
import air.com.arsnetworks.poems.ui.home.poems.PoemsFragment;
import air.com.arsnetworks.poems.ui.home.poems.PoemsFragment_MembersInjector;
import air.com.arsnetworks.poems.ui.home.poems.PoemsViewModel_Factory;
import air.com.arsnetworks.poems.ui.home.poets.PoetsFragment;
import air.com.arsnetworks.poems.ui.home.poets.PoetsViewModel_Factory;
import air.com.arsnetworks.poems.ui.home.poets.PoetsViewModel_HiltModules_KeyModule_ProvideFactory;
import air.com.arsnetworks.poems.ui.home.search.SearchFragment;
import air.com.arsnetworks.poems.ui.home.search.SearchViewModel_Factory;
import air.com.arsnetworks.poems.ui.home.search.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import air.com.arsnetworks.poems.ui.home.verse.detail.VerseFragment;
import air.com.arsnetworks.poems.ui.home.verse.detail.VerseFragment_MembersInjector;
import air.com.arsnetworks.poems.ui.home.verse.detail.VerseViewModel_Factory;
import air.com.arsnetworks.poems.ui.home.verse.pager.VersePagerFragment;
import air.com.arsnetworks.poems.ui.home.verse.pager.VersePagerFragment_MembersInjector;
import air.com.arsnetworks.poems.ui.home.verse.pager.VersePagerViewModel_Factory;
import air.com.arsnetworks.poems.ui.note.details.NoteDetailsFragment;
import air.com.arsnetworks.poems.ui.note.details.NoteDetailsFragment_MembersInjector;
import air.com.arsnetworks.poems.ui.note.details.NoteDetailsViewModel_Factory;
import air.com.arsnetworks.poems.ui.note.list.NotesFragment;
import air.com.arsnetworks.poems.ui.note.list.NotesFragment_MembersInjector;
import air.com.arsnetworks.poems.ui.note.list.NotesViewModel_Factory;
import air.com.arsnetworks.poems.ui.settings.SettingsDialog;
import air.com.arsnetworks.poems.ui.settings.SettingsDialog_SettingsFragment_MembersInjector;
import air.com.arsnetworks.poems.ui.settings.daily.DailySettingsFragment;
import air.com.arsnetworks.poems.ui.settings.daily.DailySettingsViewModel_Factory;
import air.com.arsnetworks.poems.ui.settings.daily.DailySettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import air.com.arsnetworks.poems.ui.settings.hidden.HiddenPoetsFragment;
import air.com.arsnetworks.poems.ui.settings.hidden.HiddenPoetsViewModel_Factory;
import air.com.arsnetworks.poems.ui.settings.hidden.HiddenPoetsViewModel_HiltModules_KeyModule_ProvideFactory;
import air.com.arsnetworks.poems.ui.splash.SplashActivity;
import air.com.arsnetworks.poems.ui.splash.SplashViewModel_Factory;
import air.com.arsnetworks.poems.ui.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import air.com.arsnetworks.poems.utils.interfaces.BioViewModelFactory_Impl;
import air.com.arsnetworks.poems.utils.interfaces.CategoriesViewModelFactory_Impl;
import air.com.arsnetworks.poems.utils.interfaces.CramboViewModelFactory_Impl;
import air.com.arsnetworks.poems.utils.interfaces.FavoritesViewModelFactory_Impl;
import air.com.arsnetworks.poems.utils.interfaces.MenuPoetViewModelFactory_Impl;
import air.com.arsnetworks.poems.utils.interfaces.NoteDetailsViewModelFactory_Impl;
import air.com.arsnetworks.poems.utils.interfaces.NotesViewModelFactory_Impl;
import air.com.arsnetworks.poems.utils.interfaces.PoemsViewModelFactory_Impl;
import air.com.arsnetworks.poems.utils.interfaces.VersePagerViewModelFactory_Impl;
import air.com.arsnetworks.poems.utils.interfaces.VerseViewModelFactory_Impl;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Implements the components of App_HiltComponents. The @Singleton bindings of DataModule and
 * NetworkModule are held once in SingletonCImpl; everything else is made anew on each request.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApp_HiltComponents_SingletonC {
  private DaggerApp_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // Entry point used by Hilt_App's component supplier. build fails unless applicationContextModule
  // was first given a non-null module, and a second call keeps only the last module.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Each call makes a separate SingletonCImpl with its own DoubleCheck providers. Two builds
     * would therefore give two MainDatabase, ExtraDatabase and network instances.
     */
    public App_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Needs no seed value. Each build gives a fresh retained component whose
  // ActivityRetainedLifecycle is cached only within that component.
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * build throws unless activity() was called with a non-null Activity first. The new
     * ActivityCImpl shares its parent's SingletonCImpl.
     */
    @Override
    public App_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl);
    }
  }

  // Keeps the owning ActivityCImpl so the fragment component can hand
  // getHiltInternalFactoryFactory back to the activity.
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * A fragment must be supplied before build. Every FragmentCImpl made from one activity shares
     * that activity's ActivityCImpl.
     */
    @Override
    public App_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityCImpl);
    }
  }

  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private View view;

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Requires a non-null view before build. The component it returns declares no members.
     */
    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl();
    }
  }

  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private View view;

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Same rule as the fragment-view builder: build throws until view() has received a non-null
     * View.
     */
    @Override
    public App_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl();
    }
  }

  // Made fresh for each view-model component request, so its two required values are never carried
  // over between view models.
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Both savedStateHandle and viewModelLifecycle must be set, in either order, before build. A
     * missing one makes checkBuilderRequirement fail.
     */
    @Override
    public App_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl);
    }
  }

  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    /**
     * build requires a non-null Service. The resulting ServiceCImpl reaches the repository only
     * through SingletonCImpl.
     */
    @Override
    public App_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl);
    }
  }

  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
  }

  /**
   * Each fragment's assisted view-model factory is made through its checked-in _Impl.
   */
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Holds the singleton's unscoped provider, not an AppRepository instance. Each view model
     * these factories create therefore obtains its repository when it is made.
     */
    private final Provider<AppRepository> repo;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityCImpl = activityCImpl;
      this.repo = singletonCImpl.provideAppRepositoryProvider;
    }

    /**
     * Crambo's is the only fragment factory that also takes applicationProvider. The others below
     * pass repo alone.
     */
    @Override
    public void injectCramboFragment(CramboFragment cramboFragment) {
      // The view-model factory receives providers, not values. Nothing is read from repo or
      // applicationProvider until the fragment asks its assisted factory for a view model.
      CramboFragment_MembersInjector.injectCramboViewModelFactory(cramboFragment,
          CramboViewModelFactory_Impl.create(CramboViewModel_Factory.create(repo, singletonCImpl.applicationProvider)).get());
    }

    /**
     * Sets nothing. DailyPoemsViewModel's key is in ActivityCImpl's key set, and its provider is
     * in ViewModelCImpl's map instead.
     */
    @Override
    public void injectDailyPoemsFragment(DailyPoemsFragment dailyPoemsFragment) {
    }

    @Override
    public void injectFavoritesFragment(FavoritesFragment favoritesFragment) {
      FavoritesFragment_MembersInjector.injectFavoritesViewModelFactory(favoritesFragment,
          FavoritesViewModelFactory_Impl.create(FavoritesViewModel_Factory.create(repo)).get());
    }

    @Override
    public void injectBioFragment(BioFragment bioFragment) {
      BioFragment_MembersInjector.injectBioViewModelFactory(bioFragment,
          BioViewModelFactory_Impl.create(BioViewModel_Factory.create(repo)).get());
    }

    @Override
    public void injectCategoriesFragment(CategoriesFragment categoriesFragment) {
      CategoriesFragment_MembersInjector.injectCategoriesViewModelFactory(categoriesFragment,
          CategoriesViewModelFactory_Impl.create(CategoriesViewModel_Factory.create(repo)).get());
    }

    @Override
    public void injectMenuPoetFragment(MenuPoetFragment menuPoetFragment) {
      MenuPoetFragment_MembersInjector.injectMenuPoetViewModelFactory(menuPoetFragment,
          MenuPoetViewModelFactory_Impl.create(MenuPoetViewModel_Factory.create(repo)).get());
    }

    @Override
    public void injectOmenFragment(OmenFragment omenFragment) {
    }

    @Override
    public void injectTakeOmenFragment(TakeOmenFragment takeOmenFragment) {
    }

    @Override
    public void injectPoemsFragment(PoemsFragment poemsFragment) {
      PoemsFragment_MembersInjector.injectPoemsViewModelFactory(poemsFragment,
          PoemsViewModelFactory_Impl.create(PoemsViewModel_Factory.create(repo)).get());
    }

    @Override
    public void injectPoetsFragment(PoetsFragment poetsFragment) {
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
    }

    @Override
    public void injectVerseFragment(VerseFragment verseFragment) {
      VerseFragment_MembersInjector.injectVerseViewModelFactory(verseFragment,
          VerseViewModelFactory_Impl.create(VerseViewModel_Factory.create(repo)).get());
    }

    @Override
    public void injectVersePagerFragment(VersePagerFragment versePagerFragment) {
      VersePagerFragment_MembersInjector.injectVersePagerViewModelFactory(versePagerFragment,
          VersePagerViewModelFactory_Impl.create(VersePagerViewModel_Factory.create(repo)).get());
    }

    @Override
    public void injectNoteDetailsFragment(NoteDetailsFragment noteDetailsFragment) {
      NoteDetailsFragment_MembersInjector.injectNoteDetailsViewModelFactory(noteDetailsFragment,
          NoteDetailsViewModelFactory_Impl.create(NoteDetailsViewModel_Factory.create(repo)).get());
    }

    @Override
    public void injectNotesFragment(NotesFragment notesFragment) {
      NotesFragment_MembersInjector.injectNotesViewModelFactory(notesFragment,
          NotesViewModelFactory_Impl.create(NotesViewModel_Factory.create(repo)).get());
    }

    @Override
    public void injectSettingsDialog_SettingsFragment(SettingsDialog.SettingsFragment settingsFragment) {
      // Hands over the single DoubleCheck AppPreference, the same instance App gets in injectApp.
      SettingsDialog_SettingsFragment_MembersInjector.injectAppPreference(settingsFragment,
          singletonCImpl.provideAppPreferenceProvider.get());
    }

    @Override
    public void injectDailySettingsFragment(DailySettingsFragment dailySettingsFragment) {
    }

    @Override
    public void injectHiddenPoetsFragment(HiddenPoetsFragment hiddenPoetsFragment) {
    }

    /**
     * Delegates to the owning activity, so a fragment and its activity build factories from the
     * same key set and the same SingletonCImpl.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * A new builder on every call; the builder itself holds no parent state.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder();
    }
  }

  private static final class ViewCImpl extends App_HiltComponents.ViewC {
  }

  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private ActivityCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Sets nothing. MainViewModel and SplashViewModel are among the keyed view models served
     * through getHiltInternalFactoryFactory.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call builds a new factory-factory with a freshly built key set and a new
      // ViewModelCBuilder, so nothing is cached between calls.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl);
    }

    /**
     * The keys of ActivityRetainedC's KeyModules: the view models the default factory builds.
     */
    @Override
    public Set<String> getViewModelKeys() {
      // Eight keys for eight puts in ViewModelCImpl's map. A view model added to one must be added
      // to the other under the matching key.
      return SetBuilder.<String>newSetBuilder(8)
          .add(DailyPoemsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(DailySettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(HiddenPoetsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(OmenViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(PoetsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .build();
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this activity so the fragment component can reach getHiltInternalFactoryFactory.
      return new FragmentCBuilder(singletonCImpl, this);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder();
    }
  }

  /**
   * The map of ViewModelC's BindsModules, under the same keys.
   */
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private ViewModelCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * The map is rebuilt on every call, with new factory objects. Each get() on an entry runs that
     * view model's factory again.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      Provider<AppRepository> repo = singletonCImpl.provideAppRepositoryProvider;
      // The raw (Provider) casts are needed because Java generics are invariant:
      // Provider<SplashViewModel> is not a Provider<ViewModel>. For example, looking up the
      // SplashViewModel key returns a provider that builds a SplashViewModel from repo and
      // applicationProvider.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(8)
          .put("air.com.arsnetworks.poems.ui.daily.list.DailyPoemsViewModel", (Provider) DailyPoemsViewModel_Factory.create(repo))
          .put("air.com.arsnetworks.poems.ui.settings.daily.DailySettingsViewModel", (Provider) DailySettingsViewModel_Factory.create(repo))
          .put("air.com.arsnetworks.poems.ui.settings.hidden.HiddenPoetsViewModel", (Provider) HiddenPoetsViewModel_Factory.create(repo))
          .put("air.com.arsnetworks.poems.ui.MainViewModel", (Provider) MainViewModel_Factory.create(repo))
          .put("air.com.arsnetworks.poems.ui.home.omen.OmenViewModel", (Provider) OmenViewModel_Factory.create(repo))
          .put("air.com.arsnetworks.poems.ui.home.poets.PoetsViewModel", (Provider) PoetsViewModel_Factory.create(repo))
          .put("air.com.arsnetworks.poems.ui.home.search.SearchViewModel", (Provider) SearchViewModel_Factory.create(repo))
          .put("air.com.arsnetworks.poems.ui.splash.SplashViewModel", (Provider) SplashViewModel_Factory.create(repo, singletonCImpl.applicationProvider))
          .build();
    }
  }

  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * DoubleCheck caches within this component instance only, so each ActivityRetainedCImpl has
     * its own lifecycle object.
     */
    private final Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider =
        DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the same object on every call for this component, made on the first call.
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private ServiceCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectDailyPoemService(DailyPoemService dailyPoemService) {
      // The provider is unscoped, so each injection runs RepoModule's provision again. That
      // provision draws on the same database, preference and remote singletons.
      DailyPoemService_MembersInjector.injectRepo(dailyPoemService, singletonCImpl.provideAppRepositoryProvider.get());
    }
  }

  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    private final Provider<Application> applicationProvider;

    /**
     * DoubleCheck gives one AppPreference per SingletonCImpl. App, the settings fragment and every
     * repository provision all receive it.
     */
    private final Provider<AppPreference> provideAppPreferenceProvider;

    /**
     * RepoModule is installed in ViewModelC; its binding is unscoped, so this one provider also
     * serves the assisted factories of FragmentC and DailyPoemService in ServiceC, which need it.
     */
    private final Provider<AppRepository> provideAppRepositoryProvider;

    /**
     * Declaration order matters. Each local provider is used by the ones after it, and the lambdas
     * capture earlier locals, which Java allows only once they are assigned. Nothing is
     * constructed here; every DoubleCheck creates its value on its first get().
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModule) {
      this.applicationProvider = ApplicationContextModule_ProvideApplicationFactory.create(applicationContextModule);
      // One MainDatabase and one ExtraDatabase per component. They are created from the
      // Application on first use, not at startup.
      Provider<MainDatabase> mainDatabaseProvider = DoubleCheck.provider(DataModule_ProvideMainDatabaseFactory.create(applicationProvider));
      Provider<ExtraDatabase> extraDatabaseProvider = DoubleCheck.provider(DataModule_ProvideExtraDatabaseFactory.create(applicationProvider));
      this.provideAppPreferenceProvider = DoubleCheck.provider(DataModule_ProvideAppPreferenceFactory.create(applicationProvider));
      // The network chain runs interceptor, then OkHttpClient, then Retrofit, then PoemApi, then
      // remote repository. Each link is cached, so they all share one client.
      Provider<HttpLoggingInterceptor> interceptorProvider = DoubleCheck.provider(NetworkModule_ProvideInterceptorFactory.create());
      // No factory is checked in for NetworkModule's OkHttpClient and Retrofit; the module is called directly.
      Provider<OkHttpClient> okHttpClientProvider = DoubleCheck.provider((Provider<OkHttpClient>) () -> NetworkModule.INSTANCE.provideOkHttpClient(interceptorProvider.get()));
      // The cast fixes the lambda's target type as javax.inject.Provider for DoubleCheck.provider.
      // The Retrofit instance is built on top of the single cached OkHttpClient.
      Provider<Retrofit> retrofitProvider = DoubleCheck.provider((Provider<Retrofit>) () -> NetworkModule.INSTANCE.provideRetrofit(okHttpClientProvider.get()));
      Provider<PoemApi> remoteServiceProvider = DoubleCheck.provider(NetworkModule_ProvideRemoteServiceFactory.create(retrofitProvider));
      // The four inputs are each cached once. The repository provider itself is left uncached, as
      // the field's comment describes.
      this.provideAppRepositoryProvider = RepoModule_ProvideAppRepositoryFactory.create(
          DoubleCheck.provider(DataModule_ProvideAppLocalDatabaseFactory.create(mainDatabaseProvider)),
          DoubleCheck.provider(DataModule_ProvideSettingsLocalDatabaseFactory.create(extraDatabaseProvider)),
          provideAppPreferenceProvider,
          DoubleCheck.provider(NetworkModule_ProvideRemoteRepoFactory.create(remoteServiceProvider)));
    }

    @Override
    public void injectApp(App app) {
      // Runs once per App, because Hilt_App guards the call with its injected flag.
      App_MembersInjector.injectAppPreference(app, provideAppPreferenceProvider.get());
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(this);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(this);
    }
  }
}
