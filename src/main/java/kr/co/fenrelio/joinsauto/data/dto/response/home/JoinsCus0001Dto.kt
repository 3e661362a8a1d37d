/*
 * Carries three strings from the JSON keys b_subject, b_filename and b_link as a Parcelable.
 * writeToParcel writes them in the order subject, fileName, link, and Creator reads them back by
 * position in that same order. Reordering either side would silently mix up the values.
 */
package kr.co.fenrelio.joinsauto.data.dto.response.home

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class JoinsCus0001Dto(
    @SerializedName("b_subject")
    val subject: String,
    @SerializedName("b_filename")
    val fileName: String,
    @SerializedName("b_link")
    val link: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(subject)
        dest.writeString(fileName)
        dest.writeString(link)
    }

    class Creator : Parcelable.Creator<JoinsCus0001Dto> {
        override fun createFromParcel(parcel: Parcel): JoinsCus0001Dto {
            // Each cast throws if its matching slot was written as null.
            return JoinsCus0001Dto(
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String
            )
        }

        override fun newArray(size: Int): Array<JoinsCus0001Dto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JoinsCus0001Dto> = Creator()
    }
}
