/*
 * Holds one auction entry joined with a company's name, area, memo, offered price and rating,
 * built by Gson, and lets it pass between Android components as a Parcelable. The parcel layout is
 * bdNo as an int, then six strings, price as an int, resultAvg as a float and resultCnt as an int.
 * writeToParcel writes that layout and Creator.createFromParcel reads it back in the same order.
 */
package kr.co.fenrelio.joinsauto.data.dto.response.my_list

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class JoinsCus0106Dto(
    @SerializedName("bd_no")
    val bdNo:Int, // 경매번호
    @SerializedName("bd_mId")
    val bdMId:String, // 경매ID
    @SerializedName("MB_CHARACTER")
    val image:String, // 이미지
    @SerializedName("MB_NAME")
    val compName:String, // 업체이름
    @SerializedName("MB_AREAMAP")
    val compArea:String, // 권역(업체2)
    @SerializedName("MB_AREAMAP2")
    val corpArea2:String, // 업체지역
    @SerializedName("MB_MEMO")
    val memo:String, // 메모
    @SerializedName("price")
    val price:Int, // 금액
    @SerializedName("ir_avg")
    val resultAvg:Float, // 평점
    @SerializedName("ir_cnt")
    val resultCnt:Int, // 경매 결과 갯수(총 몇번 경매 결과가 있는지 )
):Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // A parcel carries no field names, so reordering a write without the matching read
            // would silently put, for example, the price int into a different field.
            writeInt(bdNo)
            writeString(bdMId)
            writeString(image)
            writeString(compName)
            writeString(compArea)
            writeString(corpArea2)
            writeString(memo)
            writeInt(price)
            writeFloat(resultAvg)
            writeInt(resultCnt)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<JoinsCus0106Dto>{
        override fun createFromParcel(parcel: Parcel): JoinsCus0106Dto{
            // The reads follow writeToParcel slot for slot, and each !! fails at once if a string
            // slot is null.
            return JoinsCus0106Dto(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readInt()
            )
        }

        /**
         * Only allocates an array of the requested size, with every element starting as null.
         */
        override fun newArray(size: Int): Array<JoinsCus0106Dto?>{
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JoinsCus0106Dto> = Creator()
    }

}
