/*
 * Rebuilds a CarInfo by reading its fields from the parcel one by one into locals, then passes
 * them to the constructor in that same sequence. The bids, option rows, buyer and review are read
 * by their own CREATORs from the same parcel at its current position, so each one must read
 * exactly as much as its writer wrote.
 */
package app.carinfo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kr.co.fenrelio.joinsauto.data.dto.response.my_list.BidDto;
import kr.co.fenrelio.joinsauto.data.dto.response.my_list.CorpInfoDto;
import kr.co.fenrelio.joinsauto.data.dto.response.my_list.ReviewDto;
import kr.co.fenrelio.joinsauto.data.dto.response.sell.OptionTableDto;

/**
 * CarInfo's Parcelable creator (kind 29 of the compiled code's creators). It reads a CarInfo in
 * the order CarInfo.writeToParcel writes it (a 0/1 marker before each nullable number, list or object).
 */
public final class CarInfoCreator implements Parcelable.Creator {
    public final int kind;

    public CarInfoCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // number here, and displacement further on, are read with no marker, so neither can be
        // null.
        int number = parcel.readInt();
        String memberId = parcel.readString();
        String gearbox = parcel.readString();
        String fuel = parcel.readString();
        String colorName = parcel.readString();
        String year = parcel.readString();
        String regDate = parcel.readString();
        // The string list stores its own length, so no marker comes before it.
        List<String> imageNames = parcel.createStringArrayList();
        String carNumber = parcel.readString();
        String boName = parcel.readString();
        String bdName = parcel.readString();
        String bsName = parcel.readString();
        int displacement = parcel.readInt();
        String startDate = parcel.readString();
        String endDate = parcel.readString();
        String area1 = parcel.readString();
        String area2 = parcel.readString();
        String firstDate = parcel.readString();
        // The second readInt runs only when the marker is non-zero. For example, ints 1 then 5
        // give carClass 5, while a lone 0 gives null and the next read starts on driveFlag.
        Integer carClass = parcel.readInt() == 0 ? null : parcel.readInt();
        String driveFlag = parcel.readString();
        String earlyScrapFlag = parcel.readString();
        String apFlag = parcel.readString();
        String overAgeFlag = parcel.readString();
        String memo = parcel.readString();
        String etcMemo = parcel.readString();
        List<BidDto> bidList = null;
        // A list is a marker, then a size, then that many elements. For example, marker 1 and size
        // 2 read two BidDto one after the other.
        if (parcel.readInt() != 0) {
            int size = parcel.readInt();
            bidList = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                // If a BidDto reads more or less than it wrote, every field after it is read from
                // the wrong place.
                bidList.add(BidDto.CREATOR.createFromParcel(parcel));
            }
        }
        // The three prices follow the same marker rule as carClass.
        Integer lastBidNo = parcel.readInt() == 0 ? null : parcel.readInt();
        Integer lastPrice = parcel.readInt() == 0 ? null : parcel.readInt();
        Integer buyPrice = parcel.readInt() == 0 ? null : parcel.readInt();
        String tradeScheduleDate = parcel.readString();
        String buyReserveDate = parcel.readString();
        String contractYn = parcel.readString();
        String isSold = parcel.readString();
        List<OptionTableDto> optionTable = null;
        if (parcel.readInt() != 0) {
            int size = parcel.readInt();
            optionTable = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                optionTable.add(OptionTableDto.CREATOR.createFromParcel(parcel));
            }
        }
        String docImgName = parcel.readString();
        // An object has a marker but no size. A 0 leaves it null and reads nothing more for it.
        CorpInfoDto buyerInfo = parcel.readInt() == 0 ? null : CorpInfoDto.CREATOR.createFromParcel(parcel);
        ReviewDto reviewInfo = parcel.readInt() == 0 ? null : ReviewDto.CREATOR.createFromParcel(parcel);
        String corpTel = parcel.readString();
        // Keep the arguments in the constructor's parameter order. Many neighbours are Strings, so
        // a swap would still compile but put values in the wrong fields.
        return new CarInfo(number, memberId, gearbox, fuel, colorName, year, regDate, imageNames, carNumber, boName, bdName,
                bsName, displacement, startDate, endDate, area1, area2, firstDate, carClass, driveFlag, earlyScrapFlag, apFlag,
                overAgeFlag, memo, etcMemo, bidList, lastBidNo, lastPrice, buyPrice, tradeScheduleDate, buyReserveDate,
                contractYn, isSold, optionTable, docImgName, buyerInfo, reviewInfo, corpTel);
    }

    @Override
    public Object[] newArray(int size) {
        // Gives a CarInfo-typed array for reading Parcelable arrays.
        return new CarInfo[size];
    }
}
