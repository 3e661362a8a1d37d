/*
 * Holds a company's profile together with its auction-result count and average score, built by
 * Gson, and lets it pass between Android components as a Parcelable. writeToParcel writes six
 * strings, then the count as an int and the average as a float, and Creator.createFromParcel reads
 * them back in exactly that order.
 */
package kr.co.fenrelio.joinsauto.data.dto.response.my_list

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class CorpInfoDto(
    @SerializedName("MB_ID")
    val corpMId:String, // 업체ID
    @SerializedName("MB_NAME")
    val corpName:String, // 업체이름
    @SerializedName("MB_AREAMAP")
    val corpArea:String,
    @SerializedName("MB_AREAMAP2")
    val corpArea2:String,
    @SerializedName("MB_CHARACTER")
    val corpImg:String, // 이미지
    @SerializedName("MB_MEMO")
    val corpMemo:String, // 메모
    @SerializedName("cnt")
    val aucResultCount:Int, // 낙찰 갯수
    @SerializedName("avg")
    val aucResultAvg:Float // 평점
):Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Every field is non-null, so unlike BidDto no presence flags are written and each
            // field takes exactly one slot.
            writeString(corpMId)
            writeString(corpName)
            writeString(corpArea)
            writeString(corpArea2)
            writeString(corpImg)
            writeString(corpMemo)
            writeInt(aucResultCount)
            writeFloat(aucResultAvg)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CorpInfoDto>{
        override fun createFromParcel(parcel: Parcel): CorpInfoDto{
            // The reads mirror writeToParcel one for one. Each !! throws if a string slot comes
            // back null, rather than building an object that holds a null in a non-null field.
            return CorpInfoDto(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<CorpInfoDto?>{
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CorpInfoDto> = Creator()
    }
}
