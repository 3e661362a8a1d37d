/*
 * Wraps a single sido string from JSON as a Parcelable that writes one field and reads one field.
 */
package kr.co.fenrelio.joinsauto.data.dto.response.main

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class JoinsCom0001Sub1Dto(
    @SerializedName("sido")
    val sido: String
) : Parcelable {
    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sido)
    }

    class Creator : Parcelable.Creator<JoinsCom0001Sub1Dto> {
        /**
         * Reads the one string written by writeToParcel. The cast to non-null String throws if
         * that slot is null.
         */
        override fun createFromParcel(parcel: Parcel): JoinsCom0001Sub1Dto {
            return JoinsCom0001Sub1Dto(
                parcel.readString() as String,
            )
        }

        override fun newArray(size: Int): Array<JoinsCom0001Sub1Dto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JoinsCom0001Sub1Dto> = Creator()
    }
}
