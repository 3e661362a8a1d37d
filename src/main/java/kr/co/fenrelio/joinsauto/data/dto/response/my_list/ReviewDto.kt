/*
 * Holds one review record parsed by Gson from ir_-prefixed keys and makes it Parcelable.
 * writeToParcel writes two ints, five strings, then one int, and Creator.createFromParcel reads
 * them back in exactly that sequence; reordering either side alone shifts every later field.
 */
package kr.co.fenrelio.joinsauto.data.dto.response.my_list

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class ReviewDto(
    @SerializedName("ir_no")
    val no: Int,
    @SerializedName("ir_mNo")
    val mNo: Int,
    @SerializedName("ir_dealerId")
    val dealerId: String,
    @SerializedName("ir_name")
    val name: String,
    @SerializedName("ir_rank1")
    val rank: String,
    @SerializedName("ir_memo")
    val memo: String,
    @SerializedName("ir_regDate")
    val regDate: String,
    @SerializedName("ir_delFlag")
    val delFlag: Int,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(no)
        dest.writeInt(mNo)
        dest.writeString(dealerId)
        dest.writeString(name)
        dest.writeString(rank)
        dest.writeString(memo)
        dest.writeString(regDate)
        dest.writeInt(delFlag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewDto> = Creator()
    }

    class Creator : Parcelable.Creator<ReviewDto> {
        override fun createFromParcel(parcel: Parcel): ReviewDto {
            // Each readString is forced with !! because all five strings are non-null by type, so
            // a null in any of those slots throws here.
            return ReviewDto(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator requires
         * for arrays of ReviewDto.
         */
        override fun newArray(size: Int): Array<ReviewDto?> {
            return arrayOfNulls(size)
        }
    }

}
