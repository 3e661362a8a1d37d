package kr.co.fenrelio.joinsauto.data.dto.response.home

import com.google.gson.annotations.SerializedName as JsonName

import android.os.Parcel
import android.os.Parcelable

import kr.co.fenrelio.joinsauto.data.dto.response.my_list.BidDto

data class JoinsCom0103Sub2Dto(
    @JsonName("m_no") val mNo: Int,

    @JsonName("carGubun") val carGubun: Int,

    @JsonName("m_id") val mId: String,

    @JsonName("csNo") val csNo: Int,

    @JsonName("carNum") val carNum: String,

    @JsonName("ownerName") val ownerName: String,

    @JsonName("subject") val subject: String,

    @JsonName("modelName") val modelName: String,

    @JsonName("model_id") val modelId: Int,

    @JsonName("bmNo") val bmNo: Int,

    @JsonName("boNo") val boNo: Int,

    @JsonName("bsNo") val bsNo: Int,

    @JsonName("bdNo") val bdNo: Int,

    @JsonName("year") val year: String,

    @JsonName("cho_id") val choId: Int,

    @JsonName("gearbox") val gearbox: String,

    @JsonName("fuel") val fuel: String,

    @JsonName("mileage") val mileage: Int?,

    @JsonName("displacement") val displacement: Int,

    @JsonName("colorName") val colorName: String,

    @JsonName("optionName") val optionName: String?,

    @JsonName("optionTable") val optionTableRaw: String? = null,

    @JsonName("memo") val memo: String,

    @JsonName("etcMemo") val etcMemo: String,

    @JsonName("areaSido") val areaSido: String,

    @JsonName("areaGugun") val areaGugun: String,

    @JsonName("apFlag") val apFlag: String,

    @JsonName("driveFlag") val driveFlag: String,

    @JsonName("nonDriveDetail") val nonDriveDetail: String,

    @JsonName("earlyScrapFlag") val earlyScrapFlag: String,

    @JsonName("overAgeFlag") val overAgeFlag: String,

    @JsonName("tradeScheduleDate") val tradeScheduleDate: String?,

    @JsonName("is_sold") val isSold: String,

    @JsonName("is_acc") val isAcc: String,

    @JsonName("regDate") val regDate: String,

    @JsonName("editDate") val editDate: String,

    @JsonName("sellDate") val sellDate: String,

    @JsonName("ref") val ref: Int?,

    @JsonName("imgName") val imgName: String?,

    @JsonName("docImgName") val docImgName: String?,

    @JsonName("viewFlag") val viewFlag: Int,

    @JsonName("confirmFlag") val confirmFlag: Int,

    @JsonName("adminMemo") val adminMemo: String,

    @JsonName("regIp") val regIp: String,

    @JsonName("sellerName") val sellerName: String,

    @JsonName("sellerHp") val sellerHp: String,

    @JsonName("sellerEmail") val sellerEmail: String,

    @JsonName("aucSDate") val aucSDate: String,

    @JsonName("aucDate") val aucDate: String,

    @JsonName("startPrice") val startPrice: Int,

    @JsonName("nowPrice") val nowPrice: Int,

    @JsonName("bidCnt") val bidCnt: Int,

    @JsonName("bidDCnt") val bidDCnt: Int,

    @JsonName("lastMId") val lastMId: String?,

    @JsonName("lastBidNo") val lastBidNo: Int?,

    @JsonName("lastPrice") val lastPrice: Int,

    @JsonName("selectDealerFlag") val selectDealerFlag: Int,

    @JsonName("buyId") val buyId: String?,

    @JsonName("buyPrice") val buyPrice: Int?,

    @JsonName("buyDate") val buyDate: String?,

    @JsonName("buyReserveDate") val buyReserveDate: String?,

    @JsonName("contractYn") val contractYn: String?,

    @JsonName("adjustYn") val adjustYn: String?,

    @JsonName("payFlag") val payFlag: Int,

    @JsonName("payDate") val payDate: String?,

    @JsonName("pushFlagEnd") val pushFlagEnd: Int,

    @JsonName("dealerCode") val dealerCode: String,

    @JsonName("nextAlarmTimer") val nextAlarmTimer: Int,

    @JsonName("modelName_normalized") val modelNameNormalized: String,

    @JsonName("bid_list") val bidList: List<BidDto>,

    @JsonName("bm_name") val bmName: String,

    @JsonName("bm_logoImage") val bmLogoImage: String?,

    @JsonName("bo_name") val boName: String,

    @JsonName("bs_name") val bsName: String,

    @JsonName("bd_name") val bdName: String,
): Parcelable {
    // Fields are read in exactly the order writeToParcel writes them. A field added, removed or
    // moved in one place must change the same way in the other, or every later value lands in the
    // wrong slot. Each !! read throws if a null string was written at that position.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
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
        parcel.readInt().let { if (it != 0) parcel.readInt() else null },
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
        parcel.readInt().let { if (it != 0) parcel.readInt() else null },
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
        parcel.readInt().let { if (it != 0) parcel.readInt() else null },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt().let { if (it != 0) parcel.readInt() else null },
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
        ArrayList<BidDto>().apply {
            // Builds exactly as many entries as the count read here, so a count of 0 gives an
            // empty list.
            addAll(List(parcel.readInt()) {
                // Each entry reads its own fields from the same parcel, in write order, before the
                // strings that come after the list.
                BidDto.CREATOR.createFromParcel(parcel)
            })
        },
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    // This write order is the parcel layout; the secondary constructor must mirror it field for
    // field.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(mNo)
            writeInt(carGubun)
            writeString(mId)
            writeInt(csNo)
            writeString(carNum)
            writeString(ownerName)
            writeString(subject)
            writeString(modelName)
            writeInt(modelId)
            writeInt(bmNo)
            writeInt(boNo)
            writeInt(bsNo)
            writeInt(bdNo)
            writeString(year)
            writeInt(choId)
            writeString(gearbox)
            writeString(fuel)
            // Nullable Ints are written as a presence flag and then the value. Null writes only 0,
            // and 42000 writes 1 then 42000. The constructor reads the flag first and reads a
            // value only when the flag is nonzero.
            if (mileage == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(mileage)
            }
            writeInt(displacement)
            writeString(colorName)
            // Nullable strings need no presence flag, because writeString carries null. The
            // constructor reads these positions without !!, so null survives the round trip.
            writeString(optionName)
            writeString(optionTableRaw)
            writeString(memo)
            writeString(etcMemo)
            writeString(areaSido)
            writeString(areaGugun)
            writeString(apFlag)
            writeString(driveFlag)
            writeString(nonDriveDetail)
            writeString(earlyScrapFlag)
            writeString(overAgeFlag)
            writeString(tradeScheduleDate)
            writeString(isSold)
            writeString(isAcc)
            writeString(regDate)
            writeString(editDate)
            writeString(sellDate)
            if (ref == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(ref)
            }
            writeString(imgName)
            writeString(docImgName)
            writeInt(viewFlag)
            writeInt(confirmFlag)
            writeString(adminMemo)
            writeString(regIp)
            writeString(sellerName)
            writeString(sellerHp)
            writeString(sellerEmail)
            writeString(aucSDate)
            writeString(aucDate)
            writeInt(startPrice)
            writeInt(nowPrice)
            writeInt(bidCnt)
            writeInt(bidDCnt)
            writeString(lastMId)
            if (lastBidNo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(lastBidNo)
            }
            writeInt(lastPrice)
            writeInt(selectDealerFlag)
            writeString(buyId)
            if (buyPrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(buyPrice)
            }
            writeString(buyDate)
            writeString(buyReserveDate)
            writeString(contractYn)
            writeString(adjustYn)
            writeInt(payFlag)
            writeString(payDate)
            writeInt(pushFlagEnd)
            writeString(dealerCode)
            writeInt(nextAlarmTimer)
            writeString(modelNameNormalized)
            // The count goes first so the reader knows how many BidDto entries follow. An empty
            // list writes only 0.
            writeInt(bidList.size)
            // flags is passed through so every BidDto writes under the same flags as this object.
            bidList.forEach { it.writeToParcel(parcel, flags) }
            writeString(bmName)
            writeString(bmLogoImage)
            writeString(boName)
            writeString(bsName)
            writeString(bdName)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // The companion is named CREATOR because Android looks up a static field of that name to
    // rebuild instances, and a named companion is exposed as that field.
    companion object CREATOR : Parcelable.Creator<JoinsCom0103Sub2Dto> {
        override fun createFromParcel(parcel: Parcel): JoinsCom0103Sub2Dto {
            return JoinsCom0103Sub2Dto(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, as the Parcelable.Creator
         * contract expects.
         */
        override fun newArray(size: Int): Array<JoinsCom0103Sub2Dto?> {
            return arrayOfNulls(size)
        }
    }

}
