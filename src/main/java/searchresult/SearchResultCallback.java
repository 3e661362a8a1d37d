/*
 * Serves as two callbacks of the parts search result screen, chosen by kind. Kind 1 starts the
 * area count request with the member key and ignores its argument. Every other kind observes that
 * request's state: it toggles the loading flag, shows an Error's message, and on Loaded sums the
 * regions' counts and starts PartsCarMapActivity.
 */
package searchresult;

import android.content.Intent;

import app.sell.remote.CarSearchViewModel;
import app.ui.Error;
import app.ui.Loading;
import app.ui.Loaded;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kr.co.fenrelio.joinsauto.data.dto.response.parts.JoinsCom0203Dto;
import kr.co.fenrelio.joinsauto.presentation.ui.main.parts.map.PartsCarMapActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.parts.search_result.PartsCarSearchResultActivity;

/**
 * The parts search result's actions. Kind 1: the same-car button asks the model's dealer counts
 * per region. Kind 0: their request state; once loaded, the map opens with the regions, the model
 * (bo_no) and the total count.
 */
public final class SearchResultCallback implements Function1 {
    public final PartsCarSearchResultActivity activity;
    public final int kind;

    public SearchResultCallback(PartsCarSearchResultActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        CarSearchViewModel viewModel = (CarSearchViewModel) activity.getViewModel();
        if (kind == 1) {
            viewModel.loadAreaCounts(activity.getMemberKey());
        } else if (value instanceof Loading) {
            viewModel.setLoading(true);
        } else if (value instanceof Loaded) {
            viewModel.setLoading(false);
            // The loaded list is copied into an ArrayList because putParcelableArrayListExtra
            // takes an ArrayList of Parcelable elements.
            ArrayList<JoinsCom0203Dto> areas = new ArrayList<>((List<JoinsCom0203Dto>) ((Loaded) value).data);
            int count = 0;
            for (JoinsCom0203Dto area : areas) {
                // corpCount arrives as a string; e.g. regions with "3" and "12" give count 15. A
                // non-numeric value throws NumberFormatException here, before the map opens.
                count += Integer.parseInt(area.getCorpCount());
            }
            Intent intent = new Intent(activity, PartsCarMapActivity.class);
            intent.putParcelableArrayListExtra("area_list", areas);
            // boNo is read from the view model when the result arrives, not when the button was
            // pressed.
            intent.putExtra("bo_no", viewModel.boNo);
            intent.putExtra("count", count);
            activity.startActivity(intent);
        } else if (value instanceof Error) {
            viewModel.setLoading(false);
            viewModel.showMessage(((Error) value).message);
        }
        return Unit.INSTANCE;
    }
}
