/*
 * Dagger module that wires the HTTP stack as a chain: a body-level logging interceptor goes into
 * an OkHttpClient, which Retrofit uses with Gson conversion and sandwich's coroutine call adapter.
 * Retrofit then creates PoemApi, and RemoteRepo wraps it. All are singletons, so the whole app
 * shares one client and its connection pool.
 */
package air.com.arsnetworks.poems.di

import air.com.arsnetworks.poems.data.remote.RemoteRepo
import air.com.arsnetworks.poems.data.remote.api.PoemApi
import com.skydoves.sandwich.coroutines.CoroutinesResponseCallAdapterFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object NetworkModule {
    @Provides
    @Singleton
    fun provideInterceptor(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor()
        // BODY level logs the full headers and bodies of every request and response.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
        return interceptor
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(interceptor: HttpLoggingInterceptor): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .build()
    }

    @Singleton
    @Provides
    fun provideRetrofit(client: OkHttpClient): Retrofit = Retrofit.Builder()
        .client(client)
        .baseUrl(System.getProperty("poems.api.url", "https://api.poems.example/"))
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(CoroutinesResponseCallAdapterFactory.create())
        .build()

    @Singleton
    @Provides
    fun provideRemoteService(retrofit: Retrofit): PoemApi = retrofit.create(PoemApi::class.java)

    @Singleton
    @Provides
    fun provideRemoteRepo(poemApi: PoemApi) = RemoteRepo(poemApi = poemApi)
}
