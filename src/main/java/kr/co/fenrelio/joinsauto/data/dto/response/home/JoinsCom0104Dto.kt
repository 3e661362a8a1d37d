package kr.co.fenrelio.joinsauto.data.dto.response.home

import com.google.gson.Gson as m_2
import com.google.gson.annotations.SerializedName as b_2
import com.google.gson.reflect.TypeToken as a_2
import android.os.Parcel
import android.os.Parcelable
import kr.co.fenrelio.joinsauto.data.dto.response.my_list.BidDto
import kr.co.fenrelio.joinsauto.data.dto.response.my_list.CorpInfoDto
import kr.co.fenrelio.joinsauto.data.dto.response.my_list.ReviewDto
import kr.co.fenrelio.joinsauto.data.dto.response.sell.OptionTableDto

data class JoinsCom0104Dto(
    @b_2("m_no") val mNo: Int,
    @b_2("carGubun") val carGubun: Int,
    @b_2("m_id") val mId: String,
    @b_2("csNo") val csNo: Int,
    @b_2("carNum") val carNum: String?,
    @b_2("ownerName") val ownerName: String,
    @b_2("subject") val subject: String,
    @b_2("modelName") val modelName: String,
    @b_2("model_id") val modelId: Int,
    @b_2("bmNo") val bmNo: Int,
    @b_2("boNo") val boNo: Int,
    @b_2("bsNo") val bsNo: Int,
    @b_2("bdNo") val bdNo: Int,
    @b_2("year") val year: String,
    @b_2("cho_id") val choId: Int,
    @b_2("gearbox") val gearbox: String,
    @b_2("fuel") val fuel: String,
    @b_2("mileage") val mileage: Int?,
    @b_2("displacement") val displacement: Int,
    @b_2("colorName") val colorName: String,
    @b_2("optionName") val optionName: String?,
    @b_2("optionTable") val optionTableRaw: String? = null,
    @b_2("memo") val memo: String,
    @b_2("etcMemo") val etcMemo: String,
    @b_2("areaSido") val areaSido: String,
    @b_2("areaGugun") val areaGugun: String,
    @b_2("apFlag") val apFlag: String,
    @b_2("driveFlag") val driveFlag: String,
    @b_2("nonDriveDetail") val nonDriveDetail: String,
    @b_2("earlyScrapFlag") val earlyScrapFlag: String,
    @b_2("overAgeFlag") val overAgeFlag: String,
    @b_2("tradeScheduleDate") val tradeScheduleDate: String?,
    @b_2("is_sold") val isSold: String,
    @b_2("is_acc") val isAcc: String,
    @b_2("regDate") val regDate: String,
    @b_2("editDate") val editDate: String,
    @b_2("sellDate") val sellDate: String,
    @b_2("ref") val ref: Int?,
    @b_2("imgName") val imgName: String?,
    @b_2("docImgName") val docImgName: String?,
    @b_2("viewFlag") val viewFlag: Int,
    @b_2("confirmFlag") val confirmFlag: Int,
    @b_2("adminMemo") val adminMemo: String,
    @b_2("regIp") val regIp: String,
    @b_2("sellerName") val sellerName: String,
    @b_2("sellerHp") val sellerHp: String,
    @b_2("sellerEmail") val sellerEmail: String,
    @b_2("aucSDate") val aucSDate: String,
    @b_2("aucDate") val aucDate: String,
    @b_2("startPrice") val startPrice: Int,
    @b_2("nowPrice") val nowPrice: Int,
    @b_2("bidCnt") val bidCnt: Int,
    @b_2("bidDCnt") val bidDCnt: Int,
    @b_2("lastMId") val lastMId: String?,
    @b_2("lastBidNo") val lastBidNo: Int?,
    @b_2("lastPrice") val lastPrice: Int,
    @b_2("selectDealerFlag") val selectDealerFlag: Int,
    @b_2("buyId") val buyId: String?,
    @b_2("buyPrice") val buyPrice: Int?,
    @b_2("buyDate") val buyDate: String?,
    @b_2("buyReserveDate") val buyReserveDate: String?,
    @b_2("contractYn") val contractYn: String?,
    @b_2("adjustYn") val adjustYn: String?,
    @b_2("payFlag") val payFlag: Int,
    @b_2("payDate") val payDate: String?,
    @b_2("pushFlagEnd") val pushFlagEnd: Int,
    @b_2("dealerCode") val dealerCode: String,
    @b_2("nextAlarmTimer") val nextAlarmTimer: Int,
    @b_2("cs_firstDate") val firstDate: String,
    @b_2("modelName_normalized") val modelNameNormalized: String,
    @b_2("bid_list") val bidList: List<BidDto>,
    @b_2("bm_name") val bmName: String,
    @b_2("bm_logoImage") val bmLogoImage: String?,
    @b_2("bo_name") val boName: String?,
    @b_2("bs_name") val bsName: String?,
    @b_2("bd_name") val bdName: String?,
    @b_2("buyer_info") val buyerInfo: CorpInfoDto?,
    @b_2("review_info") val reviewInfo: ReviewDto?
) : Parcelable {
    // Parses the raw option table JSON; empty when missing or malformed.
    val optionTable: List<OptionTableDto>
        get() = try {
            // This is recomputed on every access and nothing is cached, so each read parses
            // optionTableRaw again. A null optionTableRaw gives an empty list.
            optionTableRaw?.let {
                // The anonymous subclass is created so the generic element type is named in full
                // at this call.
                m_2().fromJson<List<OptionTableDto>>(it, object : a_2<List<OptionTableDto>>() {}.type)
            } ?: emptyList()
        } catch (_: Exception) {
            // Any exception during parsing, not only malformed JSON, ends up here. Callers cannot
            // tell a missing table from one that failed to parse.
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
                // The loop runs exactly the count written by writeToParcel; a count of 0 gives an
                // empty list.
                for (index in 0 until size) {
                    // Bids come back in the same order they were written.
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

    // The write order here must match the Parcel constructor's read order exactly, field by field.
    // Adding, removing or reordering a field means changing both in the same position, or every
    // later read gets the wrong value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(mNo)
        parcel.writeInt(carGubun)
        parcel.writeString(mId)
        parcel.writeInt(csNo)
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
        // A nullable Int is written as a presence flag followed by the value only when present.
        // For example, mileage 52000 writes 1 then 52000, and null writes just 0. The constructor
        // reads the flag first and reads the value only when the flag is not 0.
        if (mileage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mileage)
        }
        parcel.writeInt(displacement)
        parcel.writeString(colorName)
        parcel.writeString(optionName)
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
        // Same presence-flag scheme as mileage.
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
        // Same presence-flag scheme as mileage.
        if (lastBidNo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lastBidNo)
        }
        parcel.writeInt(lastPrice)
        parcel.writeInt(selectDealerFlag)
        parcel.writeString(buyId)
        // Same presence-flag scheme as mileage.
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
        // The count goes first so the reader knows how many BidDto entries follow. An empty list
        // writes only 0.
        parcel.writeInt(bidList.size)
        for (bid in bidList) {
            // Each bid is written inline with no type marker, so the reader must use
            // BidDto.CREATOR. BidDto's own read and write must consume the same data.
            bid.writeToParcel(parcel, flags)
        }
        parcel.writeString(bmName)
        parcel.writeString(bmLogoImage)
        parcel.writeString(boName)
        parcel.writeString(bsName)
        parcel.writeString(bdName)
        // A nested object gets a presence flag (0 = null, 1 = present) before its inline fields.
        // The constructor reads that flag before calling CorpInfoDto.CREATOR.
        if (buyerInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            buyerInfo.writeToParcel(parcel, flags)
        }
        // Same flag-then-inline scheme as buyerInfo, read back through ReviewDto.CREATOR.
        if (reviewInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            reviewInfo.writeToParcel(parcel, flags)
        }
    }

    // Always 0, whatever the nested objects would report.
    override fun describeContents(): Int {
        return 0
    }

    // The companion is named CREATOR because Android looks up a static field by that name to
    // rebuild Parcelable objects. Renaming it breaks unparceling.
    companion object CREATOR : Parcelable.Creator<JoinsCom0104Dto> {
        override fun createFromParcel(parcel: Parcel): JoinsCom0104Dto {
            return JoinsCom0104Dto(parcel)
        }

        /**
         * Slots start out null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<JoinsCom0104Dto?> {
            return arrayOfNulls(size)
        }
    }
}
