/*
 * Holds one car listing's details for the car-info screen and carries them between Android screens
 * as a Parcelable. The constructor only stores the values, after rejecting null for ten of them,
 * and every field is final, so an instance does not change after creation. equals, hashCode,
 * toString and writeToParcel all walk the fields in the same declaration order. writeToParcel puts
 * a 0 or 1 before each nullable boxed, list or object field. The launcher and click-listener
 * classes read number, imageNames, carNumber, corpTel and buyerInfo from it to build intents.
 */
package app.carinfo;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.StringJoins;

import java.util.Iterator;
import java.util.List;

import kr.co.fenrelio.joinsauto.data.dto.response.my_list.BidDto;
import kr.co.fenrelio.joinsauto.data.dto.response.my_list.CorpInfoDto;
import kr.co.fenrelio.joinsauto.data.dto.response.my_list.ReviewDto;
import kr.co.fenrelio.joinsauto.data.dto.response.sell.OptionTableDto;

public final class CarInfo implements Parcelable {
  /**
   * CarInfoActivityLauncher sends this int as the "m_no" extra to the bid-list screen, and
   * toString labels it "no".
   */
  public final int number;
  public final String memberId;
  public final String gearbox;
  public final String fuel;
  public final String colorName;
  public final String year;
  public final String regDate;
  /**
   * The constructor rejects null here, which is why hashCode calls imageNames.hashCode() without a
   * null test. CarInfoClickListener copies this list into a new ArrayList for the image-list
   * screen.
   */
  public final List<String> imageNames;
  public final String carNumber;
  public final String boName;
  public final String bdName;
  public final String bsName;
  public final int displacement;
  public final String startDate;
  public final String endDate;
  public final String area1;
  public final String area2;
  public final String firstDate;
  /**
   * Filled from the constructor parameter carGubun, and toString prints it under that label. A
   * null value goes into the parcel as a single 0.
   */
  public final Integer carClass;
  public final String driveFlag;
  public final String earlyScrapFlag;
  public final String apFlag;
  public final String overAgeFlag;
  public final String memo;
  public final String etcMemo;
  /**
   * May be null. writeToParcel then writes only 0; otherwise it writes 1, the size and each
   * element's own parcel form.
   */
  public final List<BidDto> bidList;
  public final Integer lastBidNo;
  public final Integer lastPrice;
  public final Integer buyPrice;
  public final String tradeScheduleDate;
  public final String buyReserveDate;
  public final String contractYn;
  public final String isSold;
  public final List<OptionTableDto> optionTable;
  public final String docImgName;
  /**
   * May be null. It is sent as the "bid_info" extra to the review screen and as "dealer_info" to
   * the corp-info screen.
   */
  public final CorpInfoDto buyerInfo;
  public final ReviewDto reviewInfo;
  /**
   * When this is null, the call button posts a no-phone message instead of opening the dialer.
   */
  public final String corpTel;
  /**
   * Android looks up this static field to rebuild a CarInfo from a Parcel. Whatever it reads must
   * follow writeToParcel's order and presence markers exactly, or every later field shifts out of
   * place.
   */
  public static final Creator<CarInfo> CREATOR = new CarInfoCreator(29);

  /**
   * Takes 38 values in the same order as the field declarations, which is also the order
   * writeToParcel uses.
   */
  public CarInfo(
          int number,
          String memberId,
          String gearbox,
          String fuel,
          String colorName,
          String year,
          String regDate,
          List<String> imgName,
          String carNumber,
          String boName,
          String bdName,
          String bsName,
          int displacement,
          String startDate,
          String endDate,
          String area1,
          String area2,
          String firstDate,
          Integer carGubun,
          String driveFlag,
          String earlyScrapFlag,
          String apFlag,
          String overAgeFlag,
          String memo,
          String etcMemo,
          List<BidDto> bidList,
          Integer lastBidNo,
          Integer lastPrice,
          Integer buyPrice,
          String tradeScheduleDate,
          String buyReserveDate,
          String contractYn,
          String isSold,
          List<OptionTableDto> optionTable,
          String docImgName,
          CorpInfoDto buyerInfo,
          ReviewDto reviewInfo,
          String corpTel) {
    // Only these ten parameters go through Intrinsics.checkNotNullParameter. The other reference fields may be null, and
    // equals, hashCode and writeToParcel allow for that.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(memberId, "mId");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gearbox, "gearbox");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fuel, "fuel");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(colorName, "colorName");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(year, "year");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imgName, "imgName");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(carNumber, "carNumber");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(boName, "boName");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bdName, "bdName");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bsName, "bsName");
    this.number = number;
    this.memberId = memberId;
    this.gearbox = gearbox;
    this.fuel = fuel;
    this.colorName = colorName;
    this.year = year;
    this.regDate = regDate;
    // The list reference is stored as given. A caller that later mutates that list changes this
    // object's equals and hashCode results.
    this.imageNames = imgName;
    this.carNumber = carNumber;
    this.boName = boName;
    this.bdName = bdName;
    this.bsName = bsName;
    this.displacement = displacement;
    this.startDate = startDate;
    this.endDate = endDate;
    this.area1 = area1;
    this.area2 = area2;
    this.firstDate = firstDate;
    this.carClass = carGubun;
    this.driveFlag = driveFlag;
    this.earlyScrapFlag = earlyScrapFlag;
    this.apFlag = apFlag;
    this.overAgeFlag = overAgeFlag;
    this.memo = memo;
    this.etcMemo = etcMemo;
    this.bidList = bidList;
    this.lastBidNo = lastBidNo;
    this.lastPrice = lastPrice;
    this.buyPrice = buyPrice;
    this.tradeScheduleDate = tradeScheduleDate;
    this.buyReserveDate = buyReserveDate;
    this.contractYn = contractYn;
    this.isSold = isSold;
    this.optionTable = optionTable;
    this.docImgName = docImgName;
    this.buyerInfo = buyerInfo;
    this.reviewInfo = reviewInfo;
    this.corpTel = corpTel;
  }

  @Override
  public int describeContents() {
    // Nothing flattened here is a file descriptor or other special object, so the bitmask is 0.
    return 0;
  }

  /**
   * Compares every field in declaration order. number and displacement are compared as ints and
   * the rest through Intrinsics.areEqual.
   */
  public boolean equals(Object other) {
    // The identity check returns early and skips the field-by-field walk.
    if (this == other) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false here. Because the class is
    // final, no subclass can break symmetry.
    if (!(other instanceof CarInfo)) {
      return false;
    }
    CarInfo carInfo = (CarInfo) other;
    // The two int fields are compared with != because they cannot be null. Intrinsics.areEqual
    // treats two nulls as equal and otherwise calls equals on the first value.
    if (this.number != carInfo.number) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.memberId, carInfo.memberId)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.gearbox, carInfo.gearbox)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fuel, carInfo.fuel)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.colorName, carInfo.colorName)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.year, carInfo.year)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.regDate, carInfo.regDate)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.imageNames, carInfo.imageNames)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.carNumber, carInfo.carNumber)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.boName, carInfo.boName)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bdName, carInfo.bdName)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bsName, carInfo.bsName)) {
      return false;
    }
    if (this.displacement != carInfo.displacement) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.startDate, carInfo.startDate)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.endDate, carInfo.endDate)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.area1, carInfo.area1)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.area2, carInfo.area2)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.firstDate, carInfo.firstDate)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.carClass, carInfo.carClass)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.driveFlag, carInfo.driveFlag)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.earlyScrapFlag, carInfo.earlyScrapFlag)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.apFlag, carInfo.apFlag)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.overAgeFlag, carInfo.overAgeFlag)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.memo, carInfo.memo)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.etcMemo, carInfo.etcMemo)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bidList, carInfo.bidList)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lastBidNo, carInfo.lastBidNo)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lastPrice, carInfo.lastPrice)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.buyPrice, carInfo.buyPrice)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.tradeScheduleDate, carInfo.tradeScheduleDate)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.buyReserveDate, carInfo.buyReserveDate)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.contractYn, carInfo.contractYn)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.isSold, carInfo.isSold)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.optionTable, carInfo.optionTable)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.docImgName, carInfo.docImgName)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.buyerInfo, carInfo.buyerInfo)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.reviewInfo, carInfo.reviewInfo)) {
      return false;
    }
    // The last field decides the result directly. equals and hashCode must keep covering the same
    // fields, so that equal objects produce equal hashes.
    return kotlin.jvm.internal.Intrinsics.areEqual(this.corpTel, carInfo.corpTel);
  }

  public int hashCode() {
    // Starts from number * 31 and folds in the next five constructor-checked strings through
    // StringJoins.hashStep with multiplier 31. For example, number 7 starts the chain at 217.
    int i = StringJoins.hashStep(StringJoins.hashStep(StringJoins.hashStep(StringJoins.hashStep(StringJoins.hashStep(this.number * 31, 31, this.memberId), 31, this.gearbox), 31, this.fuel), 31, this.colorName), 31, this.year);
    String str = this.regDate;
    // A null regDate adds 0. displacement is added as a plain int, and the running total is
    // multiplied by 31 before each following field joins it.
    int hashCode =
                    ((this.displacement
                                            + StringJoins.hashStep(StringJoins.hashStep(StringJoins.hashStep(StringJoins.hashStep((this.imageNames.hashCode()
                                                                            + ((i + (str == null ? 0 : str.hashCode())) * 31))
                                                                    * 31,
                                                            31, this.carNumber), 31, this.boName), 31, this.bdName), 31, this.bsName))
                                    * 31)
                            + (this.startDate == null ? 0 : this.startDate.hashCode());
    String str2 = this.endDate;
    // Every remaining nullable field follows one pattern: the previous total times 31, plus the
    // field's hash or 0 when null. For example, a total of 10 and a null endDate give 310. int
    // overflow wraps silently, which only changes the hash value.
    int hashCode2 = (hashCode * 31) + (str2 == null ? 0 : str2.hashCode());
    String str3 = this.area1;
    int hashCode3 = (hashCode2 * 31) + (str3 == null ? 0 : str3.hashCode());
    String str4 = this.area2;
    int hashCode4 = (hashCode3 * 31) + (str4 == null ? 0 : str4.hashCode());
    String str5 = this.firstDate;
    int hashCode5 = (hashCode4 * 31) + (str5 == null ? 0 : str5.hashCode());
    Integer num = this.carClass;
    int hashCode6 = (hashCode5 * 31) + (num == null ? 0 : num.hashCode());
    String str6 = this.driveFlag;
    int hashCode7 = (hashCode6 * 31) + (str6 == null ? 0 : str6.hashCode());
    String str7 = this.earlyScrapFlag;
    int hashCode8 = (hashCode7 * 31) + (str7 == null ? 0 : str7.hashCode());
    String str8 = this.apFlag;
    int hashCode9 = (hashCode8 * 31) + (str8 == null ? 0 : str8.hashCode());
    String str9 = this.overAgeFlag;
    int hashCode10 = (hashCode9 * 31) + (str9 == null ? 0 : str9.hashCode());
    String str10 = this.memo;
    int hashCode11 = (hashCode10 * 31) + (str10 == null ? 0 : str10.hashCode());
    String str11 = this.etcMemo;
    int hashCode12 = (hashCode11 * 31) + (str11 == null ? 0 : str11.hashCode());
    List<BidDto> list = this.bidList;
    int hashCode13 = (hashCode12 * 31) + (list == null ? 0 : list.hashCode());
    Integer num2 = this.lastBidNo;
    int hashCode14 = (hashCode13 * 31) + (num2 == null ? 0 : num2.hashCode());
    Integer num3 = this.lastPrice;
    int hashCode15 = (hashCode14 * 31) + (num3 == null ? 0 : num3.hashCode());
    Integer num4 = this.buyPrice;
    int hashCode16 = (hashCode15 * 31) + (num4 == null ? 0 : num4.hashCode());
    String str12 = this.tradeScheduleDate;
    int hashCode17 = (hashCode16 * 31) + (str12 == null ? 0 : str12.hashCode());
    String str13 = this.buyReserveDate;
    int hashCode18 = (hashCode17 * 31) + (str13 == null ? 0 : str13.hashCode());
    String str14 = this.contractYn;
    int hashCode19 = (hashCode18 * 31) + (str14 == null ? 0 : str14.hashCode());
    String str15 = this.isSold;
    int hashCode20 = (hashCode19 * 31) + (str15 == null ? 0 : str15.hashCode());
    List<OptionTableDto> list2 = this.optionTable;
    int hashCode21 = (hashCode20 * 31) + (list2 == null ? 0 : list2.hashCode());
    String str16 = this.docImgName;
    int hashCode22 = (hashCode21 * 31) + (str16 == null ? 0 : str16.hashCode());
    CorpInfoDto corpInfoDto = this.buyerInfo;
    int hashCode23 = (hashCode22 * 31) + (corpInfoDto == null ? 0 : corpInfoDto.hashCode());
    ReviewDto reviewDto = this.reviewInfo;
    int hashCode24 = (hashCode23 * 31) + (reviewDto == null ? 0 : reviewDto.hashCode());
    String str17 = this.corpTel;
    // For example, if hashCode24 is 5 and corpTel is null, the result is 5 * 31 + 0 = 155.
    return (hashCode24 * 31) + (str17 != null ? str17.hashCode() : 0);
  }

  public String toString() {
    // Labels follow the constructor parameter names rather than the field names. So number shows
    // as "no", memberId as "mId", imageNames as "imgName" and carClass as "carGubun".
    StringBuilder sb = new StringBuilder("CarInfo(no=");
    sb.append(this.number);
    sb.append(", mId=");
    sb.append(this.memberId);
    sb.append(", gearbox=");
    StringJoins.append(sb, this.gearbox, ", fuel=", this.fuel, ", colorName=");
    StringJoins.append(sb, this.colorName, ", year=", this.year, ", regDate=");
    sb.append(this.regDate);
    sb.append(", imgName=");
    sb.append(this.imageNames);
    sb.append(", carNumber=");
    StringJoins.append(sb, this.carNumber, ", boName=", this.boName, ", bdName=");
    StringJoins.append(sb, this.bdName, ", bsName=", this.bsName, ", displacement=");
    StringJoins.append(sb, this.displacement, ", startDate=", this.startDate, ", endDate=");
    StringJoins.append(sb, this.endDate, ", area1=", this.area1, ", area2=");
    StringJoins.append(sb, this.area2, ", firstDate=", this.firstDate, ", carGubun=");
    sb.append(this.carClass);
    sb.append(", driveFlag=");
    sb.append(this.driveFlag);
    sb.append(", earlyScrapFlag=");
    StringJoins.append(sb, this.earlyScrapFlag, ", apFlag=", this.apFlag, ", overAgeFlag=");
    StringJoins.append(sb, this.overAgeFlag, ", memo=", this.memo, ", etcMemo=");
    sb.append(this.etcMemo);
    sb.append(", bidList=");
    sb.append(this.bidList);
    sb.append(", lastBidNo=");
    sb.append(this.lastBidNo);
    sb.append(", lastPrice=");
    sb.append(this.lastPrice);
    sb.append(", buyPrice=");
    sb.append(this.buyPrice);
    sb.append(", tradeScheduleDate=");
    sb.append(this.tradeScheduleDate);
    sb.append(", buyReserveDate=");
    StringJoins.append(sb, this.buyReserveDate, ", contractYn=", this.contractYn, ", isSold=");
    sb.append(this.isSold);
    sb.append(", optionTable=");
    sb.append(this.optionTable);
    sb.append(", docImgName=");
    sb.append(this.docImgName);
    sb.append(", buyerInfo=");
    sb.append(this.buyerInfo);
    sb.append(", reviewInfo=");
    sb.append(this.reviewInfo);
    sb.append(", corpTel=");
    sb.append(this.corpTel);
    sb.append(")");
    return sb.toString();
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // A null destination parcel is rejected before anything is written.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "dest");
    // The write order here is the parcel format. writeString accepts null, so only the boxed, list
    // and object fields need their own presence marker.
    parcel.writeInt(this.number);
    parcel.writeString(this.memberId);
    parcel.writeString(this.gearbox);
    parcel.writeString(this.fuel);
    parcel.writeString(this.colorName);
    parcel.writeString(this.year);
    parcel.writeString(this.regDate);
    // imageNames goes through writeStringList. bidList and optionTable instead carry an explicit
    // presence int and size, because they may be null.
    parcel.writeStringList(this.imageNames);
    parcel.writeString(this.carNumber);
    parcel.writeString(this.boName);
    parcel.writeString(this.bdName);
    parcel.writeString(this.bsName);
    parcel.writeInt(this.displacement);
    parcel.writeString(this.startDate);
    parcel.writeString(this.endDate);
    parcel.writeString(this.area1);
    parcel.writeString(this.area2);
    parcel.writeString(this.firstDate);
    // A nullable Integer is written as 0 alone for null, or as 1 followed by the value. For
    // example, carClass 3 writes 1 then 3.
    if (this.carClass == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(this.carClass);
    }
    parcel.writeString(this.driveFlag);
    parcel.writeString(this.earlyScrapFlag);
    parcel.writeString(this.apFlag);
    parcel.writeString(this.overAgeFlag);
    parcel.writeString(this.memo);
    parcel.writeString(this.etcMemo);
    // Two bids write 1, 2 and then each BidDto's own fields. An empty list writes 1 and 0, which
    // keeps it distinct from null.
    if (this.bidList == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(this.bidList.size());
      Iterator<BidDto> it = this.bidList.iterator();
      while (it.hasNext()) {
        it.next().writeToParcel(parcel, i);
      }
    }
    if (this.lastBidNo == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(this.lastBidNo);
    }
    if (this.lastPrice == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(this.lastPrice);
    }
    if (this.buyPrice == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(this.buyPrice);
    }
    parcel.writeString(this.tradeScheduleDate);
    parcel.writeString(this.buyReserveDate);
    parcel.writeString(this.contractYn);
    parcel.writeString(this.isSold);
    if (this.optionTable == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(this.optionTable.size());
      Iterator<OptionTableDto> it2 = this.optionTable.iterator();
      while (it2.hasNext()) {
        it2.next().writeToParcel(parcel, i);
      }
    }
    parcel.writeString(this.docImgName);
    // A nested parcelable object is written inline after a 1 marker and gets the same flags value
    // i.
    if (this.buyerInfo == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      this.buyerInfo.writeToParcel(parcel, i);
    }
    if (this.reviewInfo == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      this.reviewInfo.writeToParcel(parcel, i);
    }
    parcel.writeString(this.corpTel);
  }
}
