/*
 * Holds one vehicle auction record from a JSON response, with Gson mapping each property to its
 * wire key through SerializedName, and lets that record travel between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must read and write the fields at the same
 * positions, because a Parcel stores only a flat run of values with no field names. Nullable Ints
 * are stored as a presence flag followed by the value. Nullable Strings rely on Parcel's own null
 * support. The bid list is stored as a count followed by each BidDto's own parcel form.
 */
package kr.co.fenrelio.joinsauto.data.dto.response.home

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import kr.co.fenrelio.joinsauto.data.dto.response.my_list.BidDto

/**
 * Gson fills this class by reflection from the server keys, so property names can differ from the
 * wire names, as with optionTableRaw for optionTable. Before parceling, each non-null String
 * property must hold a value, because the reading constructor asserts each of them with !!.
 */
data class JoinsCom0103Sub2Dto(
    @SerializedName("m_no") val mNo: Int,

    @SerializedName("carGubun") val carGubun: Int,

    @SerializedName("m_id") val mId: String,

    @SerializedName("csNo") val csNo: Int,

    @SerializedName("carNum") val carNum: String,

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

    @SerializedName("modelName_normalized") val modelNameNormalized: String,

    @SerializedName("bid_list") val bidList: List<BidDto>,

    @SerializedName("bm_name") val bmName: String,

    @SerializedName("bm_logoImage") val bmLogoImage: String?,

    @SerializedName("bo_name") val boName: String,

    @SerializedName("bs_name") val bsName: String,

    @SerializedName("bd_name") val bdName: String,
): Parcelable {
    // Rebuilds an instance by reading values in exactly the order writeToParcel wrote them, with
    // each argument matching one constructor parameter by position. If a property is added,
    // removed or moved here but not in writeToParcel, every later value is read from the wrong
    // offset. The readInt().let lines read the presence flag first and read the value only when
    // the flag is nonzero.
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
            // Reads the element count written just before the bids, then reads that many BidDto
            // entries. A count of 0 gives an empty list. The entries are copied into an ArrayList
            // to fill the List parameter.
            addAll(List(parcel.readInt()) {
                // Each BidDto consumes its own block of the parcel, so BidDto's write and read
                // order must match exactly. If they don't, the five brand and model strings that
                // follow are read from the wrong data.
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

    // Writes every property in declaration order. Nullable Ints are guarded so that null never
    // reaches writeInt. The flags value is passed through unchanged to the nested bids.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Runs the write calls against the parcel as receiver, while the property names still
        // resolve to this instance.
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
            // A presence flag comes before the value so that the reader knows whether to read an
            // Int. For example, a mileage of 12000 writes 1 then 12000, while null writes only 0
            // and the constructor then yields null.
            if (mileage == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(mileage)
            }
            writeInt(displacement)
            writeString(colorName)
            // Nullable Strings need no flag, because writeString accepts null and readString
            // returns it. This is why the matching constructor arguments have no !!.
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
            // Uses the same flag-then-value scheme as mileage, and the constructor mirrors it at
            // the matching position.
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
            // Uses the same flag-then-value scheme, written after lastMId and before lastPrice to
            // match the reading order.
            if (lastBidNo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(lastBidNo)
            }
            writeInt(lastPrice)
            writeInt(selectDealerFlag)
            writeString(buyId)
            // buyPrice is flagged the same way, so a sale without a price round-trips as null and
            // not as 0.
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
            // The size is written before the elements, because the reader needs it to know how
            // many BidDto entries to consume.
            writeInt(bidList.size)
            // Each bid writes itself with the same flags, which keeps the nested format owned by
            // BidDto.
            bidList.forEach { it.writeToParcel(parcel, flags) }
            // The brand and model name strings come after the bid list, so their position depends
            // on the list being read completely.
            writeString(bmName)
            writeString(bmLogoImage)
            writeString(boName)
            writeString(bsName)
            writeString(bdName)
        }
    }

    // Returns 0 because none of the written values are file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The companion is named CREATOR so that Android can find the static creator field it needs to
    // unparcel this type.
    companion object CREATOR : Parcelable.Creator<JoinsCom0103Sub2Dto> {
        /**
         * Delegates to the Parcel constructor, which holds all the reading logic.
         */
        override fun createFromParcel(parcel: Parcel): JoinsCom0103Sub2Dto {
            return JoinsCom0103Sub2Dto(parcel)
        }

        /**
         * Supplies a typed array of the requested size with every slot null, for Parcel to fill
         * when it reads arrays of this type.
         */
        override fun newArray(size: Int): Array<JoinsCom0103Sub2Dto?> {
            return arrayOfNulls(size)
        }
    }

}
