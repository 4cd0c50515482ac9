/*
 * Fills the verseViewModelFactory field of a VersePagerFragment; that field holds a
 * VersePagerViewModelFactory despite its name. injectMembers gets a value from the stored Provider
 * each time it runs. It passes the value to the static injectVerseViewModelFactory, which assigns
 * the field directly. create is a static wrapper around the public constructor.
 */
package air.com.arsnetworks.poems.ui.home.verse.pager;

import air.com.arsnetworks.poems.utils.interfaces.VersePagerViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VersePagerFragment_MembersInjector implements MembersInjector<VersePagerFragment> {
  private final Provider<VersePagerViewModelFactory> verseViewModelFactoryProvider;

  public VersePagerFragment_MembersInjector(
      Provider<VersePagerViewModelFactory> verseViewModelFactoryProvider) {
    this.verseViewModelFactoryProvider = verseViewModelFactoryProvider;
  }

  public static MembersInjector<VersePagerFragment> create(
      Provider<VersePagerViewModelFactory> verseViewModelFactoryProvider) {
    return new VersePagerFragment_MembersInjector(verseViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VersePagerFragment instance) {
    // The provider is read per injection, not once at construction, so each fragment gets the
    // provider's current result.
    injectVerseViewModelFactory(instance, verseViewModelFactoryProvider.get());
  }

  public static void injectVerseViewModelFactory(VersePagerFragment instance,
      VersePagerViewModelFactory verseViewModelFactory) {
    // A direct field assignment, so the field must be reachable from this package.
    instance.verseViewModelFactory = verseViewModelFactory;
  }
}
