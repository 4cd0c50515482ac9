package air.com.arsnetworks.poems.utils.interfaces;

import air.com.arsnetworks.poems.ui.home.verse.detail.VerseViewModel;
import air.com.arsnetworks.poems.ui.home.verse.detail.VerseViewModel_Factory;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements VerseViewModelFactory: create(int) passes the poem id unchanged to
 * VerseViewModel_Factory.get and returns its result. The static create wraps one instance in
 * Dagger's InstanceFactory, so its Provider returns that same instance every time.
 */
public final class VerseViewModelFactory_Impl implements VerseViewModelFactory {
  private final VerseViewModel_Factory delegateFactory;

  VerseViewModelFactory_Impl(VerseViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VerseViewModel create(int poemId) {
    return delegateFactory.get(poemId);
  }

  public static Provider<VerseViewModelFactory> create(VerseViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VerseViewModelFactory_Impl(delegateFactory));
  }
}
