/*
 * Declares two Retrofit GET calls to the changelist and voices paths, relative to the client's
 * base URL, with every argument sent as a query parameter. Each returns a Sandwich ApiResponse, so
 * a failed request comes back as a value to inspect rather than as a thrown exception.
 */
package air.com.arsnetworks.poems.data.remote.api

import air.com.arsnetworks.poems.data.remote.models.ChangeList
import air.com.arsnetworks.poems.data.remote.models.PoemVoiceResponse
import com.skydoves.sandwich.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface PoemApi {
    @GET("changelist")
    suspend fun getChangeList(
        @Query("access") access: String,
        @Query("apiKey") apiKey: String,
        @Query("title") title: String,
        @Query("os") os: String,
        @Query("version") version: String,
        @Query("lang") lang: String
    ): ApiResponse<ChangeList>

    @GET("voices")
    suspend fun getPoemVoice(
        @Query("access") access: String,
        @Query("apiKey") apiKey: String,
        @Query("poemId") poemId: Int
    ): ApiResponse<PoemVoiceResponse>
}
