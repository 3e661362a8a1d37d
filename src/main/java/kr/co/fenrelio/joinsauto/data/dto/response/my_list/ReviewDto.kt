package kr.co.fenrelio.joinsauto.data.dto.response.my_list

import com.google.gson.annotations.SerializedName as b_2
import android.os.Parcel
import android.os.Parcelable

data class ReviewDto(
    @b_2("ir_no")
    val no: Int,
    @b_2("ir_mNo")
    val mNo: Int,
    @b_2("ir_dealerId")
    val dealerId: String,
    @b_2("ir_name")
    val name: String,
    @b_2("ir_rank1")
    val rank: String,
    @b_2("ir_memo")
    val memo: String,
    @b_2("ir_regDate")
    val regDate: String,
    @b_2("ir_delFlag")
    val delFlag: Int,
) : Parcelable {

    /**
     * Written in constructor order, which createFromParcel reads back in the same sequence; adding
     * or moving a field means changing both places.
     */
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
        /**
         * The !! assertions hold because writeToParcel writes only the non-null String properties,
         * so readString never returns null for them.
         */
        override fun createFromParcel(parcel: Parcel): ReviewDto {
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

        override fun newArray(size: Int): Array<ReviewDto?> {
            return arrayOfNulls(size)
        }
    }

}
