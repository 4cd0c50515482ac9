/*
 * Fills the versePagerViewModelFactory field of a VersePagerFragment. injectMembers gets a value
 * from the stored Provider each time it runs. It passes the value to the static
 * injectVersePagerViewModelFactory, which assigns the field directly. create is a static wrapper
 * around the public constructor.
 */
package air.com.arsnetworks.poems.ui.home.verse.pager;

import air.com.arsnetworks.poems.utils.interfaces.VersePagerViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VersePagerFragment_MembersInjector implements MembersInjector<VersePagerFragment> {
  private final Provider<VersePagerViewModelFactory> versePagerViewModelFactoryProvider;

  public VersePagerFragment_MembersInjector(
      Provider<VersePagerViewModelFactory> versePagerViewModelFactoryProvider) {
    this.versePagerViewModelFactoryProvider = versePagerViewModelFactoryProvider;
  }

  public static MembersInjector<VersePagerFragment> create(
      Provider<VersePagerViewModelFactory> versePagerViewModelFactoryProvider) {
    return new VersePagerFragment_MembersInjector(versePagerViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VersePagerFragment instance) {
    // The provider is read per injection, not once at construction, so each fragment gets the
    // provider's current result.
    injectVersePagerViewModelFactory(instance, versePagerViewModelFactoryProvider.get());
  }

  public static void injectVersePagerViewModelFactory(VersePagerFragment instance,
      VersePagerViewModelFactory versePagerViewModelFactory) {
    // A direct field assignment, so the field must be reachable from this package.
    instance.versePagerViewModelFactory = versePagerViewModelFactory;
  }
}
