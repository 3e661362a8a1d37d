/*
 * Holds one bid row that Gson builds from JSON keys such as bd_no and MB_NAME, and lets it pass
 * between Android components as a Parcelable. writeToParcel writes the ten fields in declaration
 * order, and Creator.createFromParcel reads them back in that same order, so the two must always
 * change together.
 */
package kr.co.fenrelio.joinsauto.data.dto.response.my_list

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class BidDto(
    @SerializedName("bd_no")
    val bdNo:Int?,
    @SerializedName("bd_mId")
    val bdMid:String?,
    @SerializedName("bd_price1")
    val bdPrice1:Int?,
    @SerializedName("bd_regDate")
    val bdRegDate:String?,
    @SerializedName("bd_rank")
    val bdRank:Int?,
    @SerializedName("MB_NAME")
    val mbName:String?,
    @SerializedName("MB_HAND_TEL")
    val mbHandTel:String?,
    @SerializedName("MB_AREAMAP")
    val mbAreaMap:String?,
    @SerializedName("ir_avg")
    val irAvg:String?,
    @SerializedName("ir_cnt")
    val irCnt:Int?,
):Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // nullable ints are written as a presence flag followed by the value
            bdNo?.let{
                // Example: bdNo = 5 writes 1 and then 5, while bdNo = null writes only 0, so a
                // null field takes one int slot and a set field takes two.
                writeInt(1)
                writeInt(it)
            }?:writeInt(0)
            // writeString accepts null and readString returns it, so the nullable strings need no
            // presence flag.
            writeString(bdMid)
            bdPrice1?.let{
                writeInt(1)
                writeInt(it)
            }?:writeInt(0)
            writeString(bdRegDate)
            bdRank?.let{
                writeInt(1)
                writeInt(it)
            }?:writeInt(0)
            writeString(mbName)
            writeString(mbHandTel)
            writeString(mbAreaMap)
            writeString(irAvg)
            irCnt?.let{
                writeInt(1)
                writeInt(it)
            }?:writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BidDto>{
        override fun createFromParcel(parcel: Parcel): BidDto{
            // Each ternary reads the flag first and reads the value only when the flag is nonzero,
            // so a null field uses just one slot. Reading the value every time would shift every
            // later field by one slot.
            return BidDto(
                if(parcel.readInt()==0) null else parcel.readInt(),
                parcel.readString(),
                if(parcel.readInt()==0) null else parcel.readInt(),
                parcel.readString(),
                if(parcel.readInt()==0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt()==0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BidDto?>{
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BidDto> = Creator()
    }
}
