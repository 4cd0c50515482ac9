/*
 * Carries one favourite poem through a Parcel so groups of them can be saved and restored with the
 * list. writeToParcel and createFromParcel must keep the same field order: poemId as an int, then
 * poem, verse and poetImage as strings.
 */
package air.com.arsnetworks.poems.data.local.extra.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A favourite poem as a child of FavoritePoetGroup; ExpandableGroup needs Parcelable children.
 */
data class FavoritePoem(
    val poemId: Int,
    val poem: String?,
    val verse: String?,
    val poetImage: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(poemId)
        dest.writeString(poem)
        dest.writeString(verse)
        dest.writeString(poetImage)
    }

    companion object CREATOR : Parcelable.Creator<FavoritePoem> {
        override fun createFromParcel(source: Parcel) =
            FavoritePoem(source.readInt(), source.readString(), source.readString(), source.readString())

        override fun newArray(size: Int) = arrayOfNulls<FavoritePoem>(size)
    }
}
