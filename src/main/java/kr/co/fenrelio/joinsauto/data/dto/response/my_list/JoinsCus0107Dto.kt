/*
 * Holds one Gson-parsed response record and lets it be written to and rebuilt from an Android
 * Parcel. writeToParcel writes the fields in declaration order, and Creator.createFromParcel reads
 * them back in that same order, so both must be changed together. The nullable buyPrice is the one
 * field with variable width in the parcel.
 */
package kr.co.fenrelio.joinsauto.data.dto.response.my_list

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class JoinsCus0107Dto(
    @SerializedName("m_no")
    val mNo: Int,
    @SerializedName("m_id")
    val mId: String,
    @SerializedName("modelName")
    val modelName: String,
    @SerializedName("imgName")
    val imgName: String,
    @SerializedName("bm_logoImage")
    val bmLogoImage: String,
    @SerializedName("buyPrice")
    val buyPrice: Int?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(mNo)
        dest.writeString(mId)
        dest.writeString(modelName)
        dest.writeString(imgName)
        dest.writeString(bmLogoImage)
        // presence flag for the nullable price, then the value itself
        dest.writeInt(buyPrice?.let { 1 } ?: 0)
        buyPrice?.let { dest.writeInt(buyPrice) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JoinsCus0107Dto> = Creator()
    }

    class Creator : Parcelable.Creator<JoinsCus0107Dto> {
        override fun createFromParcel(parcel: Parcel): JoinsCus0107Dto {
            return JoinsCus0107Dto(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt().let {
                    // A zero flag means no price was written, so no second int is read; otherwise
                    // the next int is the price, e.g. buyPrice 5000 is stored as 1 then 5000 and
                    // read back as 5000.
                    if (it == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<JoinsCus0107Dto?> {
            return arrayOfNulls(size)
        }
    }
}
