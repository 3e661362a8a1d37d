/*
 * Collects RequestState events for a CarInfoActivity and turns them into CarInfo values on its
 * view model's state LiveData, which the activity observes through publicState. Mode 0 handles a
 * JoinsCom0104Dto response: it checks the required fields in order and finishes the activity with
 * a message at the first one that is missing. Any other mode handles a JoinsCom0205Dto response
 * and fills only the basic vehicle fields plus the dealer phone. In both modes, Loading sets the
 * view model's bool signal to true. Error sets it to false and, only while pull-to-refresh is
 * active, stops the refresh and posts the error message.
 */
package app.carinfo;

import app.util.StringJoins;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kr.co.fenrelio.joinsauto.data.dto.response.home.JoinsCom0104Dto;
import kr.co.fenrelio.joinsauto.data.dto.response.my_list.BidDto;
import kr.co.fenrelio.joinsauto.data.dto.response.my_list.CorpInfoDto;
import kr.co.fenrelio.joinsauto.data.dto.response.my_list.ReviewDto;
import kr.co.fenrelio.joinsauto.data.dto.response.parts.JoinsCom0205Dto;
import kr.co.fenrelio.joinsauto.data.dto.response.sell.OptionTableDto;
import kr.co.fenrelio.joinsauto.presentation.ui.common.car.info.CarInfoActivity;

import kotlin.Unit;
import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.internal.Intrinsics;

import app.ui.Error;
import app.ui.Loading;
import app.ui.Loaded;
import app.ui.RequestState;

import binding.CarInfoBinding;

import kotlin.text.StringsKt;

public final class CarInfoResultHandler implements FlowCollector {
    /**
     * 0 selects the JoinsCom0104Dto path; any other value selects the JoinsCom0205Dto path. The
     * Loaded data is cast to that type, so the mode must match the flow this collector is attached
     * to.
     */
    public final int mode;
    public final CarInfoActivity activity;

    public CarInfoResultHandler(CarInfoActivity carInfoActivity, int i) {
        this.mode = i;
        this.activity = carInfoActivity;
    }

    /**
     * Only Loaded, Error and Loading events are accepted; any other kind throws NoWhenBranchMatchedException.
     * Every accepted event returns Unit.
     */
    @Override
    public final Object emit(Object obj, Continuation continuationCallback) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        CarInfoActivity carInfoActivity = this.activity;
        switch (mode) {
            case 0:
                // Every emitted value must be a RequestState, or this cast throws
                // ClassCastException.
                RequestState requestState = (RequestState) obj;
                boolean isLoaded = requestState instanceof Loaded;
                if (isLoaded) {
                    Loaded loaded = (Loaded) requestState;
                    JoinsCom0104Dto joinsCom0104Dto = (JoinsCom0104Dto) loaded.data;
                    String carNum = joinsCom0104Dto.getCarNum();
                    // The checks run as car number, BoName, bsName, then mNo. A null or empty
                    // value stops at the first failure, no state is set, and both name checks
                    // share one message.
                    if (carNum == null || carNum.length() == 0) {
                        carInfoActivity.finishWithMessage("차량번호가 없습니다.");
                    } else {
                        String BoName = joinsCom0104Dto.getBoName();
                        if (BoName == null || BoName.length() == 0) {
                            carInfoActivity.finishWithMessage("모델명을 확인할 수 없습니다.");
                        } else {
                            String bsName = joinsCom0104Dto.getBsName();
                            if (bsName == null || bsName.length() == 0) {
                                carInfoActivity.finishWithMessage("모델명을 확인할 수 없습니다.");
                            } else {
                                // An mNo of 0 is treated as missing trade information.
                                if (joinsCom0104Dto.getMNo() == 0) {
                                    carInfoActivity.finishWithMessage("거래 정보를 확인할 수 없습니다.");
                                } else {
                                    CarInfoViewModel viewModel = carInfoActivity.getViewModel();
                                    int mNo = joinsCom0104Dto.getMNo();
                                    String mId = joinsCom0104Dto.getMId();
                                    String gearbox = joinsCom0104Dto.getGearbox();
                                    String fuel = joinsCom0104Dto.getFuel();
                                    String colorName = joinsCom0104Dto.getColorName();
                                    String year = joinsCom0104Dto.getYear();
                                    String firstDate = joinsCom0104Dto.getFirstDate();
                                    String regDate = joinsCom0104Dto.getRegDate();
                                    // Image paths are split against a prefix built from mId and
                                    // "/". A null image name is passed as an empty string, so
                                    // splitImagePaths never receives null here.
                                    String imagePrefix = StringJoins.join(joinsCom0104Dto.getMId(), "/");
                                    String ImgName = joinsCom0104Dto.getImgName();
                                    Iterable<Pair> listSplitImagePaths = (Iterable<Pair>) app.feed.ListItemMapper.splitImagePaths("user", imagePrefix, ImgName == null ? "" : ImgName);
                                    // The list is presized from the iterable's size, or 10 when
                                    // the size is unknown. Only the first element of each pair is
                                    // kept.
                                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(listSplitImagePaths, 10));
                                    Iterator<Pair> it = listSplitImagePaths.iterator();
                                    while (it.hasNext()) {
                                        arrayList.add((String) it.next().getFirst());
                                    }
                                    // carNum, BoName and bsName were already checked as non-empty
                                    // above. BdName was not checked, so its empty-string fallback
                                    // is the one that can apply.
                                    String carNum2 = joinsCom0104Dto.getCarNum();
                                    if (carNum2 == null) {
                                        carNum2 = "";
                                    }
                                    String BoName2 = joinsCom0104Dto.getBoName();
                                    if (BoName2 == null) {
                                        BoName2 = "";
                                    }
                                    String BdName = joinsCom0104Dto.getBdName();
                                    if (BdName == null) {
                                        BdName = "";
                                    }
                                    String bsName2 = joinsCom0104Dto.getBsName();
                                    if (bsName2 == null) {
                                        bsName2 = "";
                                    }
                                    int displacement = joinsCom0104Dto.getDisplacement();
                                    String aucSDate = joinsCom0104Dto.getAucSDate();
                                    String aucDate = joinsCom0104Dto.getAucDate();
                                    String areaSido = joinsCom0104Dto.getAreaSido();
                                    String areaGugun = joinsCom0104Dto.getAreaGugun();
                                    Integer carGubun = joinsCom0104Dto.getCarGubun();
                                    String driveFlag = joinsCom0104Dto.getDriveFlag();
                                    String earlyScrapFlag = joinsCom0104Dto.getEarlyScrapFlag();
                                    String apFlag = joinsCom0104Dto.getApFlag();
                                    String overAgeFlag = joinsCom0104Dto.getOverAgeFlag();
                                    String memo = joinsCom0104Dto.getMemo();
                                    String etcMemo = joinsCom0104Dto.getEtcMemo();
                                    List<BidDto> bidList = joinsCom0104Dto.getBidList();
                                    Integer lastBidNo = joinsCom0104Dto.getLastBidNo();
                                    Integer lastPrice = joinsCom0104Dto.getLastPrice();
                                    Integer buyPrice = joinsCom0104Dto.getBuyPrice();
                                    String tradeScheduleDate = joinsCom0104Dto.getTradeScheduleDate();
                                    String buyReserveDate = joinsCom0104Dto.getBuyReserveDate();
                                    String contractYn = joinsCom0104Dto.getContractYn();
                                    String sold = joinsCom0104Dto.isSold();
                                    List<OptionTableDto> optionTable = joinsCom0104Dto.getOptionTable();
                                    String docImgName = joinsCom0104Dto.getDocImgName();
                                    // Only the first of the "##"-separated document images is kept
                                    String docImage;
                                    if (docImgName != null) {
                                        // For example, "a.jpg##b.jpg" gives "a.jpg", and a string
                                        // without "##" is kept whole. A null docImgName stays
                                        // null.
                                        docImage = (String) StringsKt.split(docImgName, new String[]{"##"}, false, 0).get(0);
                                    } else {
                                        docImage = null;
                                    }
                                    CorpInfoDto buyerInfo = joinsCom0104Dto.getBuyerInfo();
                                    ReviewDto reviewInfo = joinsCom0104Dto.getReviewInfo();
                                    // The last argument, which the other mode fills with the
                                    // dealer phone, is null here.
                                    CarInfo carInfo = new CarInfo(mNo, mId, gearbox, fuel, colorName, year, regDate, arrayList, carNum2, BoName2, BdName, bsName2, displacement, aucSDate, aucDate, areaSido, areaGugun, firstDate, carGubun, driveFlag, earlyScrapFlag, apFlag, overAgeFlag, memo, etcMemo, bidList, lastBidNo, lastPrice, buyPrice, tradeScheduleDate, buyReserveDate, contractYn, sold, optionTable, docImage, buyerInfo, reviewInfo, null);
                                    // LiveData.setValue must run on the main thread, so this
                                    // collector must be invoked there.
                                    viewModel.state.setValue(carInfo);
                                }
                            }
                        }
                    }
                } else {
                    if (!(requestState instanceof Error)) {
                        if (!(requestState instanceof Loading)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        carInfoActivity.getViewModel().setBoolSignal(true);
                    } else {
                        // The message is shown only for a refresh the user started. Otherwise the
                        // error only clears the signal.
                        if (((CarInfoBinding) carInfoActivity.getBinding()).refreshLayout.isRefreshing()) {
                            ((CarInfoBinding) carInfoActivity.getBinding()).refreshLayout.setRefreshing(false);
                            carInfoActivity.getViewModel().postText(((Error) requestState).message);
                        }
                        carInfoActivity.getViewModel().setBoolSignal(false);
                    }
                }
                return unit;
            default:
                // Every mode other than 0 uses this path.
                RequestState requestState2 = (RequestState) obj;
                if (requestState2 instanceof Loaded) {
                    Loaded loaded2 = (Loaded) requestState2;
                    JoinsCom0205Dto joinsCom0205Dto = (JoinsCom0205Dto) loaded2.data;
                    CarInfoViewModel viewModel2 = carInfoActivity.getViewModel();
                    // The dealer phone is read from the view model when the event arrives, and it
                    // becomes the last CarInfo argument.
                    String corpTel = carInfoActivity.getViewModel().corpTel;
                    Intrinsics.checkNotNullParameter(joinsCom0205Dto, "<this>");
                    int pcNo = joinsCom0205Dto.getPcNo();
                    String pcMId = joinsCom0205Dto.getPcMId();
                    String pcGearbox = joinsCom0205Dto.getPcGearbox();
                    String pcFuel = joinsCom0205Dto.getPcFuel();
                    String pcColorName = joinsCom0205Dto.getPcColorName();
                    String pcYear = joinsCom0205Dto.getPcYear();
                    String pcRegDate = joinsCom0205Dto.getPcRegDate();
                    // Unlike mode 0, the prefix is empty and the image name is passed without a
                    // null fallback.
                    Iterable<Pair> listSplitImagePaths2 = (Iterable<Pair>) app.feed.ListItemMapper.splitImagePaths("user", "", joinsCom0205Dto.getPcImgName());
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(listSplitImagePaths2, 10));
                    Iterator<Pair> it2 = listSplitImagePaths2.iterator();
                    while (it2.hasNext()) {
                        arrayList2.add((String) it2.next().getFirst());
                    }
                    String pcCarNum = joinsCom0205Dto.getPcCarNum();
                    String boName = joinsCom0205Dto.getBoName();
                    String bdName = joinsCom0205Dto.getBdName();
                    String bsName3 = joinsCom0205Dto.getBsName();
                    int pcDisplacement = joinsCom0205Dto.getPcDisplacement();
                    // Each required field throws if it is null. This path has no
                    // finish-with-message case, so such a response ends in an exception instead.
                    Intrinsics.checkNotNullParameter(pcMId, "mId");
                    Intrinsics.checkNotNullParameter(pcGearbox, "gearbox");
                    Intrinsics.checkNotNullParameter(pcFuel, "fuel");
                    Intrinsics.checkNotNullParameter(pcColorName, "colorName");
                    Intrinsics.checkNotNullParameter(pcYear, "year");
                    Intrinsics.checkNotNullParameter(pcCarNum, "carNumber");
                    Intrinsics.checkNotNullParameter(boName, "boName");
                    Intrinsics.checkNotNullParameter(bdName, "bdName");
                    Intrinsics.checkNotNullParameter(bsName3, "bsName");
                    // Only the first thirteen values come from the response. Everything after
                    // displacement is null except the final corpTel.
                    CarInfo carInfo2 = new CarInfo(pcNo, pcMId, pcGearbox, pcFuel, pcColorName, pcYear, pcRegDate, arrayList2, pcCarNum, boName, bdName, bsName3, pcDisplacement, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, corpTel);
                    viewModel2.state.setValue(carInfo2);
                } else if (requestState2 instanceof Error) {
                    if (((CarInfoBinding) carInfoActivity.getBinding()).refreshLayout.isRefreshing()) {
                        ((CarInfoBinding) carInfoActivity.getBinding()).refreshLayout.setRefreshing(false);
                        carInfoActivity.getViewModel().postText(((Error) requestState2).message);
                    }
                    carInfoActivity.getViewModel().setBoolSignal(false);
                } else {
                    if (!(requestState2 instanceof Loading)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    carInfoActivity.getViewModel().setBoolSignal(true);
                }
                return unit;
        }
    }
}
