/*
 * Fills the verseViewModelFactory field of a VerseFragment. injectMembers asks the stored Provider
 * for a value on each call. It then passes that value to the static injectVerseViewModelFactory,
 * which writes the field directly. create is a static alternative to the public constructor and
 * does the same thing.
 */
package air.com.arsnetworks.poems.ui.home.verse.detail;

import air.com.arsnetworks.poems.utils.interfaces.VerseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerseFragment_MembersInjector implements MembersInjector<VerseFragment> {
  private final Provider<VerseViewModelFactory> verseViewModelFactoryProvider;

  public VerseFragment_MembersInjector(
      Provider<VerseViewModelFactory> verseViewModelFactoryProvider) {
    this.verseViewModelFactoryProvider = verseViewModelFactoryProvider;
  }

  public static MembersInjector<VerseFragment> create(
      Provider<VerseViewModelFactory> verseViewModelFactoryProvider) {
    return new VerseFragment_MembersInjector(verseViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VerseFragment instance) {
    // The provider is queried at injection time rather than at construction, so each injected
    // fragment receives whatever the provider returns then.
    injectVerseViewModelFactory(instance, verseViewModelFactoryProvider.get());
  }

  public static void injectVerseViewModelFactory(VerseFragment instance,
      VerseViewModelFactory verseViewModelFactory) {
    // A plain field assignment, so the field on VerseFragment must be visible from this package
    // for this to compile.
    instance.verseViewModelFactory = verseViewModelFactory;
  }
}
