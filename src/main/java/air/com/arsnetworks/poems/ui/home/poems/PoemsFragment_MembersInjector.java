/*
 * Fills the poemsViewModelFactory field of PoemsFragment after the fragment exists. injectMembers
 * asks the held provider for a PoemsViewModelFactory and hands it to the static
 * injectPoemsViewModelFactory, which assigns the field directly. The field is therefore empty
 * until injectMembers has run, and it must stay visible from this package for the assignment to
 * compile.
 */
package air.com.arsnetworks.poems.ui.home.poems;

import air.com.arsnetworks.poems.utils.interfaces.PoemsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PoemsFragment_MembersInjector implements MembersInjector<PoemsFragment> {
  private final Provider<PoemsViewModelFactory> poemsViewModelFactoryProvider;

  public PoemsFragment_MembersInjector(
      Provider<PoemsViewModelFactory> poemsViewModelFactoryProvider) {
    this.poemsViewModelFactoryProvider = poemsViewModelFactoryProvider;
  }

  public static MembersInjector<PoemsFragment> create(
      Provider<PoemsViewModelFactory> poemsViewModelFactoryProvider) {
    return new PoemsFragment_MembersInjector(poemsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PoemsFragment instance) {
    injectPoemsViewModelFactory(instance, poemsViewModelFactoryProvider.get());
  }

  public static void injectPoemsViewModelFactory(PoemsFragment instance,
      PoemsViewModelFactory poemsViewModelFactory) {
    instance.poemsViewModelFactory = poemsViewModelFactory;
  }
}
