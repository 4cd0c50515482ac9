/*
 * Carries one note through a Parcel in the order poemId, poem, note, poetImage, and
 * createFromParcel reads the fields back in that same order.
 */
package air.com.arsnetworks.poems.data.local.extra.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A note as a child of NotePoetGroup; ExpandableGroup needs Parcelable children.
 */
data class NotePoem(
    val poemId: Int,
    val poem: String?,
    val note: String,
    val poetImage: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(poemId)
        dest.writeString(poem)
        dest.writeString(note)
        dest.writeString(poetImage)
    }

    companion object CREATOR : Parcelable.Creator<NotePoem> {
        /**
         * readString returns a nullable String, so orEmpty turns a null into an empty note to
         * satisfy the non-null note field.
         */
        override fun createFromParcel(source: Parcel) =
            NotePoem(source.readInt(), source.readString(), source.readString().orEmpty(), source.readString())

        override fun newArray(size: Int) = arrayOfNulls<NotePoem>(size)
    }
}
