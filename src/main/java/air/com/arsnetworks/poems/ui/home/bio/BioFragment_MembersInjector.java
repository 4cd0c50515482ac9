/*
 * Implements Dagger's MembersInjector for BioFragment. injectMembers asks its provider for a
 * BioViewModelFactory and stores it through the static injectBioViewModelFactory.
 */
package air.com.arsnetworks.poems.ui.home.bio;

import air.com.arsnetworks.poems.utils.interfaces.BioViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the fragment's view model factory field from a provider.
 */
public final class BioFragment_MembersInjector implements MembersInjector<BioFragment> {
  /**
   * Asked once per injectMembers call; whether it returns the same factory each time depends on
   * the binding's scope.
   */
  private final Provider<BioViewModelFactory> bioViewModelFactoryProvider;

  public BioFragment_MembersInjector(
      Provider<BioViewModelFactory> bioViewModelFactoryProvider) {
    this.bioViewModelFactoryProvider = bioViewModelFactoryProvider;
  }

  public static MembersInjector<BioFragment> create(
      Provider<BioViewModelFactory> bioViewModelFactoryProvider) {
    return new BioFragment_MembersInjector(bioViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BioFragment instance) {
    // The provider is read at injection time, not when this injector is built.
    injectBioViewModelFactory(instance, bioViewModelFactoryProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance; it writes the lateinit field
   * directly, which Kotlin exposes with the property's public visibility.
   */
  public static void injectBioViewModelFactory(BioFragment instance,
      BioViewModelFactory bioViewModelFactory) {
    instance.bioViewModelFactory = bioViewModelFactory;
  }
}
