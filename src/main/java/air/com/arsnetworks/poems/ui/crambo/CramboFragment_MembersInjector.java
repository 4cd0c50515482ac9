/*
 * Sets the cramboViewModelFactory field of a CramboFragment. create wraps a Provider and
 * injectMembers takes one factory from it per call. The static injectCramboViewModelFactory does
 * the plain field assignment and can also be called directly with a factory already in hand.
 */
package air.com.arsnetworks.poems.ui.crambo;

import air.com.arsnetworks.poems.utils.interfaces.CramboViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CramboFragment_MembersInjector
    implements MembersInjector<CramboFragment> {
  private final Provider<CramboViewModelFactory> cramboViewModelFactoryProvider;

  public CramboFragment_MembersInjector(
      Provider<CramboViewModelFactory> cramboViewModelFactoryProvider) {
    this.cramboViewModelFactoryProvider = cramboViewModelFactoryProvider;
  }

  public static MembersInjector<CramboFragment> create(
      Provider<CramboViewModelFactory> cramboViewModelFactoryProvider) {
    return new CramboFragment_MembersInjector(cramboViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CramboFragment instance) {
    injectCramboViewModelFactory(instance, cramboViewModelFactoryProvider.get());
  }

  public static void injectCramboViewModelFactory(CramboFragment instance,
      CramboViewModelFactory cramboViewModelFactory) {
    // Assigns without a null check, so whatever the provider returned, including null, lands in
    // the field.
    instance.cramboViewModelFactory = cramboViewModelFactory;
  }
}
