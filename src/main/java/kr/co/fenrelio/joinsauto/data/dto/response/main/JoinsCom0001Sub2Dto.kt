/*
 * Wraps a single gugun string from the JSON key gugun as a Parcelable, written and read back as
 * one Parcel string.
 */
package kr.co.fenrelio.joinsauto.data.dto.response.main

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class JoinsCom0001Sub2Dto(
    @SerializedName("gugun")
    val gugun: String
) : Parcelable {
    /**
     * Returns 0 to declare that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(gugun)
    }

    class Creator : Parcelable.Creator<JoinsCom0001Sub2Dto> {
        override fun createFromParcel(parcel: Parcel): JoinsCom0001Sub2Dto {
            return JoinsCom0001Sub2Dto(
                parcel.readString() as String,
            )
        }

        /**
         * Builds the typed array Android requests when unparcelling an array of this type. Every
         * slot starts as null.
         */
        override fun newArray(size: Int): Array<JoinsCom0001Sub2Dto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JoinsCom0001Sub2Dto> = Creator()
    }
}
