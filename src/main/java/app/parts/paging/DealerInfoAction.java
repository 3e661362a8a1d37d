/*
 * Runs the DealerInfoActivity callbacks, with the `kind` fixed at construction choosing which one
 * a call performs. Kinds 2, 3 and the default branch read a tab position and ask
 * DealerInfoViewModel to load a page; the view model then publishes its itemsByPage map. Kind 1 is
 * fed that map and pushes the current tab's PagingState into the CarListView. Kind 0 reads the
 * dealer's phone number from the same view model. Every call returns Unit.
 */
package app.parts.paging;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import binding.DealerInfoBinding;

import app.feed.ListItem;
import app.feed.PagingState;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Map;

import kr.co.fenrelio.joinsauto.data.dto.response.parts.JoinsCom0204Dto;
import kr.co.fenrelio.joinsauto.data.dto.response.parts.JoinsCom0205Dto;
import kr.co.fenrelio.joinsauto.presentation.ui.common.car.list.CarListView;
import kr.co.fenrelio.joinsauto.presentation.ui.main.parts.dealer_info.DealerInfoActivity;

import kotlin.Unit;
import kotlin.Pair;

import app.feed.ListItemMapper;
import kr.co.fenrelio.joinsauto.R;

public final class DealerInfoAction implements Function1 {
    public final DealerInfoActivity activity;
    /**
     * Chosen per instance and read on each invoke; any value other than 0 to 3 falls through to
     * the forced page-1 reload.
     */
    public final int kind;

    public DealerInfoAction(DealerInfoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Kind 0 dials the dealer. 1 fills the current tab from paging state. 2 loads page 1 if
     * needed. 3 loads the next page. Any other kind forces a reload of page 1.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        DealerInfoActivity dealerInfoActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                // dealerInfo must be set before the click; if it is null the Kotlin helper always
                // throws, so the `throw null` after it is never reached.
                JoinsCom0204Dto joinsCom0204Dto = dealerInfoActivity.getViewModel().dealerInfo;
                if (joinsCom0204Dto == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dealerInfo");
                    throw null;
                }
                String corpTel = joinsCom0204Dto.getCorpTel();
                // An empty number only posts a message through postText. Otherwise a dial intent
                // is started with a "tel:" URI, for example "123" becomes "tel:123", which opens
                // the dialer without placing the call.
                if (corpTel.length() == 0) {
                    dealerInfoActivity.getViewModel().postText(dealerInfoActivity.getString(R.string.parts_dealer_no_tel));
                    break;
                } else {
                    StringBuilder sb = new StringBuilder("tel:");
                    sb.append(corpTel);
                    dealerInfoActivity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(sb.toString())));
                    break;
                }
            case 1:
                Map map = (Map) obj;
                // The map is keyed by tab position and only the tab currently shown is refreshed;
                // when that tab has no PagingState yet, nothing happens.
                int currentTabPosition = ((DealerInfoBinding) dealerInfoActivity.getBinding()).carListView.getCurrentTabPosition();
                PagingState pagingState = (PagingState) map.get(Integer.valueOf(currentTabPosition));
                if (pagingState != null) {
                    CarListView carListView = ((DealerInfoBinding) dealerInfoActivity.getBinding()).carListView;
                    Integer totalItemCount = pagingState.totalItemCount;
                    Iterable iterable = (Iterable) pagingState.items;
                    // Turn the dealer's cars into list items for the current tab.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (JoinsCom0205Dto joinsCom0205Dto : (Iterable<JoinsCom0205Dto>) iterable) {
                        // The area fields come from the dealer rather than the car, so every item
                        // in the tab shows the same area.
                        JoinsCom0204Dto joinsCom0204Dto2 = dealerInfoActivity.getViewModel().dealerInfo;
                        if (joinsCom0204Dto2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dealerInfo");
                            throw null;
                        }
                        Intrinsics.checkNotNullParameter(joinsCom0205Dto, "<this>");
                        int pcNo = joinsCom0205Dto.getPcNo();
                        String corpArea = joinsCom0204Dto2.getCorpArea();
                        String corpArea2 = joinsCom0204Dto2.getCorpArea2();
                        // Only null name parts are dropped, and the others are joined with single
                        // spaces, so parts "A", null, "B", "C" give "A B C". An empty string is
                        // kept and yields a double space. A limit of -1 means the "..." truncation
                        // marker never applies.
                        String carName = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{joinsCom0205Dto.getBmName(), joinsCom0205Dto.getBoName(), joinsCom0205Dto.getBsName(), joinsCom0205Dto.getBdName()}), " ", "", "", -1, "...", null);
                        String pcYear = joinsCom0205Dto.getPcYear();
                        String pcGearbox = joinsCom0205Dto.getPcGearbox();
                        // Each image entry is a Pair, and only its first element is kept as a URL
                        // for the item.
                        Iterable images = (Iterable) ListItemMapper.splitImagePaths("user", "", joinsCom0205Dto.getPcImgName());
                        ArrayList imageUrls = new ArrayList(CollectionsKt.collectionSizeOrDefault(images, 10));
                        for (Pair pair : (Iterable<Pair>) images) {
                            imageUrls.add((String) pair.getFirst());
                        }
                        String bmLogoImage = joinsCom0205Dto.getBmLogoImage();
                        arrayList.add(new ListItem(pcNo, corpArea, corpArea2, carName, pcYear, pcGearbox, imageUrls, bmLogoImage, null, 1536));
                    }
                    // The tab receives the total count together with the freshly mapped list.
                    carListView.updateTab(currentTabPosition, new Pair(totalItemCount, arrayList));
                }
                break;
            case 2:
                // The argument is the tab position. This is a non-forced load, so page 1 is
                // requested only when the view model finds the tab unloaded or empty.
                int intValue2 = ((Integer) obj).intValue();
                dealerInfoActivity.getViewModel().loadPageIfNeeded(intValue2, dealerInfoActivity.getMemberKey(), false);
                break;
            case 3:
                int intValue3 = ((Integer) obj).intValue();
                DealerInfoViewModel viewModel = dealerInfoActivity.getViewModel();
                String v = dealerInfoActivity.getMemberKey();
                Map map2 = (Map) viewModel.itemsByPage.getValue();
                // A tab without state is treated as a fresh PagingState, so its currentPage
                // decides the first page requested.
                PagingState pagingState4 = map2 != null ? (PagingState) map2.get(Integer.valueOf(intValue3)) : null;
                if (pagingState4 == null) {
                    pagingState4 = new PagingState();
                }
                // No request is made for a last page or while boolSignalLive holds TRUE. Otherwise
                // the next page is requested, for example currentPage 2 asks for page 3.
                if (!pagingState4.isLastPage && !Intrinsics.areEqual(viewModel.boolSignalLive.getValue(), Boolean.TRUE)) {
                    viewModel.loadPage(intValue3, pagingState4.currentPage + 1, v);
                    break;
                }
                break;
            default:
                int intValue4 = ((Integer) obj).intValue();
                // Forced: page 1 is reloaded even when the tab already holds items.
                dealerInfoActivity.getViewModel().loadPageIfNeeded(intValue4, dealerInfoActivity.getMemberKey(), true);
                break;
        }
        return unit;
    }
}
