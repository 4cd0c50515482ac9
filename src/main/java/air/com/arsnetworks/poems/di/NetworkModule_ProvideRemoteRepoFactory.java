/*
 * Gives Dagger a RemoteRepo built by NetworkModule.provideRemoteRepo from a PoemApi, with a null
 * check on the module's result. Unlike RemoteRepo_Factory, which calls the RemoteRepo constructor
 * directly, this path goes through the module method, so that method decides what is returned.
 */
package air.com.arsnetworks.poems.di;

import air.com.arsnetworks.poems.data.remote.RemoteRepo;
import air.com.arsnetworks.poems.data.remote.api.PoemApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideRemoteRepoFactory implements Factory<RemoteRepo> {
  private final Provider<PoemApi> poemApiProvider;

  public NetworkModule_ProvideRemoteRepoFactory(Provider<PoemApi> poemApiProvider) {
    this.poemApiProvider = poemApiProvider;
  }

  @Override
  public RemoteRepo get() {
    // The PoemApi is resolved fresh for each call before the module runs.
    return provideRemoteRepo(poemApiProvider.get());
  }

  public static NetworkModule_ProvideRemoteRepoFactory create(Provider<PoemApi> poemApiProvider) {
    return new NetworkModule_ProvideRemoteRepoFactory(poemApiProvider);
  }

  public static RemoteRepo provideRemoteRepo(PoemApi poemApi) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRemoteRepo(poemApi));
  }
}
