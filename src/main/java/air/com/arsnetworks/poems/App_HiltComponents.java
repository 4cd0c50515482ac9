/*
 * Declares the Dagger component tree for the app: a singleton root, then activity-retained,
 * activity, fragment and view-with-fragment levels, plus view, view-model and service
 * subcomponents. Each builder module names one subcomponent and binds its Builder to the matching
 * Hilt builder interface, so the parent component can hand out that builder by its abstract type.
 * Which parent installs which builder module fixes the tree: SingletonC installs the
 * ActivityRetained and Service builders, ActivityRetainedC the Activity and ViewModel builders,
 * ActivityC the Fragment and View builders, and FragmentC the ViewWithFragment builder. The
 * injector interfaces each component implements are what let activities, fragments, the service
 * and App receive their fields.
 */
package air.com.arsnetworks.poems;

import air.com.arsnetworks.poems.di.DataModule;
import air.com.arsnetworks.poems.di.NetworkModule;
import air.com.arsnetworks.poems.di.RepoModule;
import air.com.arsnetworks.poems.services.daily.DailyPoemService_GeneratedInjector;
import air.com.arsnetworks.poems.ui.MainActivity_GeneratedInjector;
import air.com.arsnetworks.poems.ui.MainViewModel_HiltModules;
import air.com.arsnetworks.poems.ui.crambo.CramboFragment_GeneratedInjector;
import air.com.arsnetworks.poems.ui.daily.list.DailyPoemsFragment_GeneratedInjector;
import air.com.arsnetworks.poems.ui.daily.list.DailyPoemsViewModel_HiltModules;
import air.com.arsnetworks.poems.ui.favorite.FavoritesFragment_GeneratedInjector;
import air.com.arsnetworks.poems.ui.home.bio.BioFragment_GeneratedInjector;
import air.com.arsnetworks.poems.ui.home.categories.CategoriesFragment_GeneratedInjector;
import air.com.arsnetworks.poems.ui.home.menu.MenuPoetFragment_GeneratedInjector;
import air.com.arsnetworks.poems.ui.home.omen.OmenFragment_GeneratedInjector;
import air.com.arsnetworks.poems.ui.home.omen.OmenViewModel_HiltModules;
import air.com.arsnetworks.poems.ui.home.omen.TakeOmenFragment_GeneratedInjector;
import air.com.arsnetworks.poems.ui.home.poems.PoemsFragment_GeneratedInjector;
import air.com.arsnetworks.poems.ui.home.poets.PoetsFragment_GeneratedInjector;
import air.com.arsnetworks.poems.ui.home.poets.PoetsViewModel_HiltModules;
import air.com.arsnetworks.poems.ui.home.search.SearchFragment_GeneratedInjector;
import air.com.arsnetworks.poems.ui.home.search.SearchViewModel_HiltModules;
import air.com.arsnetworks.poems.ui.home.verse.detail.VerseFragment_GeneratedInjector;
import air.com.arsnetworks.poems.ui.home.verse.pager.VersePagerFragment_GeneratedInjector;
import air.com.arsnetworks.poems.ui.note.details.NoteDetailsFragment_GeneratedInjector;
import air.com.arsnetworks.poems.ui.note.list.NotesFragment_GeneratedInjector;
import air.com.arsnetworks.poems.ui.settings.SettingsDialog_SettingsFragment_GeneratedInjector;
import air.com.arsnetworks.poems.ui.settings.daily.DailySettingsFragment_GeneratedInjector;
import air.com.arsnetworks.poems.ui.settings.daily.DailySettingsViewModel_HiltModules;
import air.com.arsnetworks.poems.ui.settings.hidden.HiddenPoetsFragment_GeneratedInjector;
import air.com.arsnetworks.poems.ui.settings.hidden.HiddenPoetsViewModel_HiltModules;
import air.com.arsnetworks.poems.ui.splash.SplashActivity_GeneratedInjector;
import air.com.arsnetworks.poems.ui.splash.SplashViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class App_HiltComponents {
  /**
   * Private constructor, so the class only serves as a namespace for the nested modules and
   * components and cannot be instantiated.
   */
  private App_HiltComponents() {
  }

  @Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, so each activity-retained component is created from the root and can
   * see the root's singleton bindings.
   */
  @Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each fragment component is a child of an activity component and can
   * reach activity-level bindings.
   */
  @Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in SingletonC, so the service component sits directly under the root with no
   * activity between them.
   */
  @Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityC, so a plain view component is built from the activity and never sees
   * fragment bindings.
   */
  @Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, not ActivityC, so view-model components are built from the
   * retained level and share its lifetime rather than one activity instance's.
   */
  @Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in FragmentC, so views attached to a fragment get a component that can see that
   * fragment's bindings.
   */
  @Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          DataModule.class,
          NetworkModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Lists one KeyModule per view model, while the matching BindsModule for each is installed in
   * ViewModelC. The two lists name the same eight view models, so adding or removing a view model
   * means editing both. The lifecycle module and entry point give this level the retained
   * lifecycle that outlives individual activity instances.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          DailyPoemsViewModel_HiltModules.KeyModule.class,
          DailySettingsViewModel_HiltModules.KeyModule.class,
          HiddenPoetsViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          OmenViewModel_HiltModules.KeyModule.class,
          PoetsViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Matched by the @Binds in ActivityRetainedCBuilderModule, which exposes this builder as
    // ActivityRetainedComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * MainActivity and SplashActivity are injected through this component.
   * DefaultViewModelFactories.ActivityEntryPoint and the creator entry point are how an activity
   * obtains its view-model factory, and the fragment and view builder entry points are how the
   * managers create the child components below.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector, ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of ActivityC. It implements eighteen fragment injector interfaces, one per injected
   * fragment; a fragment absent from this list cannot be injected through this component.
   * DefaultViewModelFactories.FragmentEntryPoint supplies the fragment's view-model factory.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements CramboFragment_GeneratedInjector,
      DailyPoemsFragment_GeneratedInjector, FavoritesFragment_GeneratedInjector,
      BioFragment_GeneratedInjector, CategoriesFragment_GeneratedInjector,
      MenuPoetFragment_GeneratedInjector, OmenFragment_GeneratedInjector,
      TakeOmenFragment_GeneratedInjector, PoemsFragment_GeneratedInjector,
      PoetsFragment_GeneratedInjector, SearchFragment_GeneratedInjector,
      VerseFragment_GeneratedInjector, VersePagerFragment_GeneratedInjector,
      NoteDetailsFragment_GeneratedInjector, NotesFragment_GeneratedInjector,
      SettingsDialog_SettingsFragment_GeneratedInjector, DailySettingsFragment_GeneratedInjector,
      HiddenPoetsFragment_GeneratedInjector, FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Leaf component with no modules of its own, so it only exposes bindings inherited from
   * FragmentC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Leaf under ActivityC with no modules, so it offers only activity-level and higher bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * RepoModule is installed only here, so its repository bindings are visible to view models but
   * not to activities, fragments or the service. Each BindsModule pairs with a KeyModule in
   * ActivityRetainedC, and HiltViewModelFactory.ViewModelFactoriesEntryPoint is how the factory
   * reads the view-model bindings out of this component.
   */
  @Subcomponent(
      modules = {
          DailyPoemsViewModel_HiltModules.BindsModule.class,
          DailySettingsViewModel_HiltModules.BindsModule.class,
          HiddenPoetsViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          OmenViewModel_HiltModules.BindsModule.class,
          PoetsViewModel_HiltModules.BindsModule.class,
          RepoModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of SingletonC with no modules, so DailyPoemService can only receive root-level bindings
   * such as those from DataModule and NetworkModule.
   */
  @Subcomponent
  public abstract static class ServiceC implements DailyPoemService_GeneratedInjector,
      ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
