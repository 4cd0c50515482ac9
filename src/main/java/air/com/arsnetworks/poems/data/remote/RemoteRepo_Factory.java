/*
 * Supplies RemoteRepo objects to Dagger by building each one around a PoemApi. get asks the
 * provider for the PoemApi on each call and passes it to newInstance, which calls the constructor
 * directly.
 */
package air.com.arsnetworks.poems.data.remote;

import air.com.arsnetworks.poems.data.remote.api.PoemApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteRepo_Factory implements Factory<RemoteRepo> {
    private final Provider<PoemApi> poemApiProvider;

    public RemoteRepo_Factory(Provider<PoemApi> poemApiProvider) {
        this.poemApiProvider = poemApiProvider;
    }

    @Override
    public RemoteRepo get() {
        return newInstance(poemApiProvider.get());
    }

    /**
     * Only stores the provider; nothing is resolved until get runs.
     */
    public static RemoteRepo_Factory create(Provider<PoemApi> poemApiProvider) {
        return new RemoteRepo_Factory(poemApiProvider);
    }

    public static RemoteRepo newInstance(PoemApi poemApi) {
        return new RemoteRepo(poemApi);
    }
}
