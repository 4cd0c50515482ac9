/*
 * Gson model for the change-list response: a status code plus one nested entry with id, title and
 * body, mapped by their JSON keys.
 */
package air.com.arsnetworks.poems.data.remote.models

import com.google.gson.annotations.SerializedName

data class ChangeList(
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("status")
    val status: Int
) {
    data class Data(
        @SerializedName("body")
        val body: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("title")
        val title: String
    )
}
