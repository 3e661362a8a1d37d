/*
 * Holds a single file name taken from the JSON key file_name and passes it between Android
 * components as a Parcelable. writeToParcel writes the one string, and Creator.createFromParcel
 * reads it back. Any added field must be written and read in the same order.
 */
package kr.co.fenrelio.joinsauto.data.dto.response.file

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class JoinsCom0400Dto(
    @SerializedName("file_name")
    val fileName: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fileName)
    }

    class Creator : Parcelable.Creator<JoinsCom0400Dto> {
        override fun createFromParcel(parcel: Parcel): JoinsCom0400Dto {
            // The cast to non-null String throws if the parcel holds a null string in this slot.
            return JoinsCom0400Dto(
                parcel.readString() as String
            )
        }

        override fun newArray(size: Int): Array<JoinsCom0400Dto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JoinsCom0400Dto> = Creator()
    }
}
