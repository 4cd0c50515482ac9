/*
 * Turns a Retrofit instance into the PoemApi service through NetworkModule.provideRemoteService.
 * get resolves Retrofit on each call, so Retrofit must be fully set up before the first PoemApi is
 * requested. The module's result is null-checked, and a PoemApi is the input that both RemoteRepo
 * factories ask for.
 */
package air.com.arsnetworks.poems.di;

import air.com.arsnetworks.poems.data.remote.api.PoemApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRemoteServiceFactory implements Factory<PoemApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRemoteServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PoemApi get() {
    return provideRemoteService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideRemoteServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRemoteServiceFactory(retrofitProvider);
  }

  public static PoemApi provideRemoteService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRemoteService(retrofit));
  }
}
