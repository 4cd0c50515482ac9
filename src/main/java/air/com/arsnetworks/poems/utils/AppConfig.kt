/*
 * Holds app-wide constants: two server hosts, an API app name, an ad interval, an action string, a
 * contact address, plus one mutable flag.
 */
package air.com.arsnetworks.poems.utils

object AppConfig {

    const val BASE_URL: String = "http://app.poetry-service.example/"

    /* Separate host used for downloading and streaming files */
    const val STREAM_BASE_URL: String = "http://download.poetry-service.example/"

    const val AppNameAPI: String = "poem"

    var inShowingDaily: Boolean = false

    const val adInterval: Int = 10

    const val ACTION: String = "WelcomeMessage"

    const val URL_CONTACT_US = "support@poetry-service.example"
}
