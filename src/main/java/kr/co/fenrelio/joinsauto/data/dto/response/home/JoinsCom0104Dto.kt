/*
 * Holds one record decoded by Gson from JSON, where each @SerializedName key fills the matching
 * constructor property, and lets it travel between Android components as a Parcelable. The
 * optionTable property parses the raw optionTable string again on every read. Writing and reading
 * a parcel share one cursor, so writeToParcel and the Parcel constructor must visit the same
 * fields in the same order. Nullable Ints and nested objects are preceded by a 0/1 presence int,
 * and the bid list by its size. BidDto, CorpInfoDto and ReviewDto write and read their own fields
 * at their place in that sequence.
 */
package kr.co.fenrelio.joinsauto.data.dto.response.home

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import android.os.Parcel
import android.os.Parcelable
import kr.co.fenrelio.joinsauto.data.dto.response.my_list.BidDto
import kr.co.fenrelio.joinsauto.data.dto.response.my_list.CorpInfoDto
import kr.co.fenrelio.joinsauto.data.dto.response.my_list.ReviewDto
import kr.co.fenrelio.joinsauto.data.dto.response.sell.OptionTableDto

/**
 * Only the constructor properties take part in equals, hashCode, copy and toString, so the derived
 * optionTable is not compared. Two records with the same optionTableRaw text are equal even if
 * that text cannot be parsed.
 */
data class JoinsCom0104Dto(
    @SerializedName("m_no") val mNo: Int,
    @SerializedName("carGubun") val carGubun: Int,
    @SerializedName("m_id") val mId: String,
    @SerializedName("csNo") val csNo: Int,
    @SerializedName("carNum") val carNum: String?,
    @SerializedName("ownerName") val ownerName: String,
    @SerializedName("subject") val subject: String,
    @SerializedName("modelName") val modelName: String,
    @SerializedName("model_id") val modelId: Int,
    @SerializedName("bmNo") val bmNo: Int,
    @SerializedName("boNo") val boNo: Int,
    @SerializedName("bsNo") val bsNo: Int,
    @SerializedName("bdNo") val bdNo: Int,
    @SerializedName("year") val year: String,
    @SerializedName("cho_id") val choId: Int,
    @SerializedName("gearbox") val gearbox: String,
    @SerializedName("fuel") val fuel: String,
    @SerializedName("mileage") val mileage: Int?,
    @SerializedName("displacement") val displacement: Int,
    @SerializedName("colorName") val colorName: String,
    @SerializedName("optionName") val optionName: String?,
    @SerializedName("optionTable") val optionTableRaw: String? = null,
    @SerializedName("memo") val memo: String,
    @SerializedName("etcMemo") val etcMemo: String,
    @SerializedName("areaSido") val areaSido: String,
    @SerializedName("areaGugun") val areaGugun: String,
    @SerializedName("apFlag") val apFlag: String,
    @SerializedName("driveFlag") val driveFlag: String,
    @SerializedName("nonDriveDetail") val nonDriveDetail: String,
    @SerializedName("earlyScrapFlag") val earlyScrapFlag: String,
    @SerializedName("overAgeFlag") val overAgeFlag: String,
    @SerializedName("tradeScheduleDate") val tradeScheduleDate: String?,
    @SerializedName("is_sold") val isSold: String,
    @SerializedName("is_acc") val isAcc: String,
    @SerializedName("regDate") val regDate: String,
    @SerializedName("editDate") val editDate: String,
    @SerializedName("sellDate") val sellDate: String,
    @SerializedName("ref") val ref: Int?,
    @SerializedName("imgName") val imgName: String?,
    @SerializedName("docImgName") val docImgName: String?,
    @SerializedName("viewFlag") val viewFlag: Int,
    @SerializedName("confirmFlag") val confirmFlag: Int,
    @SerializedName("adminMemo") val adminMemo: String,
    @SerializedName("regIp") val regIp: String,
    @SerializedName("sellerName") val sellerName: String,
    @SerializedName("sellerHp") val sellerHp: String,
    @SerializedName("sellerEmail") val sellerEmail: String,
    @SerializedName("aucSDate") val aucSDate: String,
    @SerializedName("aucDate") val aucDate: String,
    @SerializedName("startPrice") val startPrice: Int,
    @SerializedName("nowPrice") val nowPrice: Int,
    @SerializedName("bidCnt") val bidCnt: Int,
    @SerializedName("bidDCnt") val bidDCnt: Int,
    @SerializedName("lastMId") val lastMId: String?,
    @SerializedName("lastBidNo") val lastBidNo: Int?,
    @SerializedName("lastPrice") val lastPrice: Int,
    @SerializedName("selectDealerFlag") val selectDealerFlag: Int,
    @SerializedName("buyId") val buyId: String?,
    @SerializedName("buyPrice") val buyPrice: Int?,
    @SerializedName("buyDate") val buyDate: String?,
    @SerializedName("buyReserveDate") val buyReserveDate: String?,
    @SerializedName("contractYn") val contractYn: String?,
    @SerializedName("adjustYn") val adjustYn: String?,
    @SerializedName("payFlag") val payFlag: Int,
    @SerializedName("payDate") val payDate: String?,
    @SerializedName("pushFlagEnd") val pushFlagEnd: Int,
    @SerializedName("dealerCode") val dealerCode: String,
    @SerializedName("nextAlarmTimer") val nextAlarmTimer: Int,
    @SerializedName("cs_firstDate") val firstDate: String,
    @SerializedName("modelName_normalized") val modelNameNormalized: String,
    @SerializedName("bid_list") val bidList: List<BidDto>,
    @SerializedName("bm_name") val bmName: String,
    @SerializedName("bm_logoImage") val bmLogoImage: String?,
    @SerializedName("bo_name") val boName: String?,
    @SerializedName("bs_name") val bsName: String?,
    @SerializedName("bd_name") val bdName: String?,
    @SerializedName("buyer_info") val buyerInfo: CorpInfoDto?,
    @SerializedName("review_info") val reviewInfo: ReviewDto?
) : Parcelable {
    // Parses the raw option table JSON; empty when missing or malformed.
    val optionTable: List<OptionTableDto>
        get() = try {
            // A null optionTableRaw skips parsing and yields emptyList through the elvis operator.
            // A raw value that Gson maps to null, such as the JSON literal null, ends up as
            // emptyList in the same way.
            optionTableRaw?.let {
                // The anonymous TypeToken subclass keeps the element type OptionTableDto despite
                // erasure, so Gson builds OptionTableDto objects instead of generic maps. A new
                // Gson is made and the string is parsed again on each access, so hold on to the
                // result when reading it repeatedly.
                Gson().fromJson<List<OptionTableDto>>(it, object : TypeToken<List<OptionTableDto>>() {}.type)
            } ?: emptyList()
        } catch (_: Exception) {
            // Any parse failure, such as a JsonSyntaxException from malformed text, also gives an
            // empty list. Callers therefore cannot tell an absent table from a broken one.
            emptyList()
        }

    // Reads the fields in the order writeToParcel writes them.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let { size ->
            ArrayList<BidDto>(size).apply {
                // The size int written by writeToParcel decides how many bids follow. For example,
                // a size of 2 calls BidDto.CREATOR twice and an empty list reads no further data.
                for (index in 0 until size) {
                    // Each call consumes exactly the fields BidDto.writeToParcel wrote for one
                    // bid, and leaves the cursor at the next bid or at bmName.
                    add(BidDto.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else CorpInfoDto.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ReviewDto.CREATOR.createFromParcel(parcel)
    )

    // Parcel data carries no field names, only position. If a write is added, removed or reordered
    // without the same change in the Parcel constructor, every later read gets the wrong value or
    // fails a !! check.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(mNo)
        parcel.writeInt(carGubun)
        parcel.writeString(mId)
        parcel.writeInt(csNo)
        // writeString accepts null and readString returns it as null. Nullable String fields like
        // carNum therefore need no presence flag, while non-null ones are read back with !!.
        parcel.writeString(carNum)
        parcel.writeString(ownerName)
        parcel.writeString(subject)
        parcel.writeString(modelName)
        parcel.writeInt(modelId)
        parcel.writeInt(bmNo)
        parcel.writeInt(boNo)
        parcel.writeInt(bsNo)
        parcel.writeInt(bdNo)
        parcel.writeString(year)
        parcel.writeInt(choId)
        parcel.writeString(gearbox)
        parcel.writeString(fuel)
        // Nullable Int scheme: write 0 for null, or 1 followed by the value. For example, mileage
        // 52000 becomes the ints 1, 52000, and null becomes a single 0. The constructor reads the
        // flag first and reads the value only when the flag is not 0.
        if (mileage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mileage)
        }
        parcel.writeInt(displacement)
        parcel.writeString(colorName)
        parcel.writeString(optionName)
        // Only the raw string is parceled. The receiving side rebuilds optionTable from it on
        // demand.
        parcel.writeString(optionTableRaw)
        parcel.writeString(memo)
        parcel.writeString(etcMemo)
        parcel.writeString(areaSido)
        parcel.writeString(areaGugun)
        parcel.writeString(apFlag)
        parcel.writeString(driveFlag)
        parcel.writeString(nonDriveDetail)
        parcel.writeString(earlyScrapFlag)
        parcel.writeString(overAgeFlag)
        parcel.writeString(tradeScheduleDate)
        parcel.writeString(isSold)
        parcel.writeString(isAcc)
        parcel.writeString(regDate)
        parcel.writeString(editDate)
        parcel.writeString(sellDate)
        // Same presence-flag scheme as mileage, matched by the flag check at the ref position in
        // the constructor.
        if (ref == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ref)
        }
        parcel.writeString(imgName)
        parcel.writeString(docImgName)
        parcel.writeInt(viewFlag)
        parcel.writeInt(confirmFlag)
        parcel.writeString(adminMemo)
        parcel.writeString(regIp)
        parcel.writeString(sellerName)
        parcel.writeString(sellerHp)
        parcel.writeString(sellerEmail)
        parcel.writeString(aucSDate)
        parcel.writeString(aucDate)
        parcel.writeInt(startPrice)
        parcel.writeInt(nowPrice)
        parcel.writeInt(bidCnt)
        parcel.writeInt(bidDCnt)
        parcel.writeString(lastMId)
        // lastBidNo uses the presence flag, while the lastMId String just before it and lastPrice
        // after it are written without one.
        if (lastBidNo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lastBidNo)
        }
        parcel.writeInt(lastPrice)
        parcel.writeInt(selectDealerFlag)
        parcel.writeString(buyId)
        // buyPrice is the last flagged Int. Its flag must sit between buyId and buyDate to match
        // the read order.
        if (buyPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(buyPrice)
        }
        parcel.writeString(buyDate)
        parcel.writeString(buyReserveDate)
        parcel.writeString(contractYn)
        parcel.writeString(adjustYn)
        parcel.writeInt(payFlag)
        parcel.writeString(payDate)
        parcel.writeInt(pushFlagEnd)
        parcel.writeString(dealerCode)
        parcel.writeInt(nextAlarmTimer)
        parcel.writeString(firstDate)
        parcel.writeString(modelNameNormalized)
        // The size is written with no null flag because bidList is a non-null List. An empty list
        // writes only the 0 size.
        parcel.writeInt(bidList.size)
        for (bid in bidList) {
            // Each bid writes its own fields inline. Nothing separates one bid from the next, so
            // BidDto's read and write order must match as well.
            bid.writeToParcel(parcel, flags)
        }
        parcel.writeString(bmName)
        parcel.writeString(bmLogoImage)
        parcel.writeString(boName)
        parcel.writeString(bsName)
        parcel.writeString(bdName)
        // The nested object is flagged the same way as nullable Ints. A 1 is followed by all of
        // CorpInfoDto's own fields, which CorpInfoDto.CREATOR reads back.
        if (buyerInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            buyerInfo.writeToParcel(parcel, flags)
        }
        // reviewInfo is written last, so its flag and fields end this record's data in the parcel.
        if (reviewInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            reviewInfo.writeToParcel(parcel, flags)
        }
    }

    // Returning 0 declares that none of the parceled contents need special handling such as file
    // descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion object CREATOR exposes it as the static CREATOR field that Android
    // looks up when it unparcels this class. Code can also call it directly as
    // JoinsCom0104Dto.CREATOR, the same way BidDto.CREATOR is called above.
    companion object CREATOR : Parcelable.Creator<JoinsCom0104Dto> {
        /**
         * This delegates to the Parcel constructor, which reads from the parcel's current
         * position, so it must be called at the start of this record's data.
         */
        override fun createFromParcel(parcel: Parcel): JoinsCom0104Dto {
            return JoinsCom0104Dto(parcel)
        }

        /**
         * This supplies an empty typed array of the requested size, which Android fills when it
         * unparcels arrays of this type.
         */
        override fun newArray(size: Int): Array<JoinsCom0104Dto?> {
            return arrayOfNulls(size)
        }
    }
}
