package air.com.arsnetworks.poems.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * The recitations of one poem; status 1 means data holds the list.
 */
data class PoemVoiceResponse(
    @SerializedName("status")
    val status: Int,
    @SerializedName("data")
    val `data`: List<Person>
) {
    /**
     * One recitation: the reciter's name and the audio file at folder/file on the download host.
     */
    data class Person(
        @SerializedName("name")
        val name: String,
        @SerializedName("folder")
        val folder: String,
        @SerializedName("file")
        val file: String
    )
}
