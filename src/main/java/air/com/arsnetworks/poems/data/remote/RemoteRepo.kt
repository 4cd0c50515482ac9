/*
 * Wraps PoemApi so callers get poem voice lists and the change list without supplying credentials:
 * each call adds the app access name and the build's API key. The change-list call also sends the
 * action title, platform, app version and device language. Results come back as sandwich
 * ApiResponse values.
 */
package air.com.arsnetworks.poems.data.remote

import air.com.arsnetworks.poems.BuildConfig
import air.com.arsnetworks.poems.data.remote.api.PoemApi
import air.com.arsnetworks.poems.data.remote.models.ChangeList
import air.com.arsnetworks.poems.data.remote.models.PoemVoiceResponse
import air.com.arsnetworks.poems.utils.AppConfig
import com.skydoves.sandwich.ApiResponse
import java.util.Locale
import javax.inject.Inject

class RemoteRepo @Inject constructor(private val poemApi: PoemApi) {
    suspend fun getPoemVoiceList(poemId: Int): ApiResponse<PoemVoiceResponse> {
        return poemApi.getPoemVoice(
            access = AppConfig.AppNameAPI,
            apiKey = BuildConfig.apiKey,
            poemId = poemId
        )
    }

    suspend fun getChangeList(): ApiResponse<ChangeList> {
        // The default locale is read on every call, so a language change applies to the next
        // request.
        val lang = Locale.getDefault().language
        return poemApi.getChangeList(
            access = AppConfig.AppNameAPI,
            apiKey = BuildConfig.apiKey,
            title = AppConfig.ACTION,
            os = "android",
            version = BuildConfig.VERSION_NAME,
            lang = lang,
        )
    }
}
