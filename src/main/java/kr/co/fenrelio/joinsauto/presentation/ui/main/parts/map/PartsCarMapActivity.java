/*
 * Draws one tappable count badge over a map image for each JoinsCom0203Dto in a list whose area
 * code has a RegionTable entry, and shows a highlighted total line. The three lazy fields are
 * computed on first use by MapIntentSupplier, and loadData reads the list and the total from them.
 * Each badge is placed with two new guidelines set from the region's startRatio and endRatio, and
 * tapping it runs a CallbackTask that holds that item's DTO. The screen's view model is a plain
 * EmptyViewModel.
 */
package kr.co.fenrelio.joinsauto.presentation.ui.main.parts.map;

import android.view.Gravity;
import android.util.TypedValue;
import app.joins.intent.CallbackTask;
import app.joins.intent.MapIntentSupplier;

import region.ClickHandler;
import app.handlers.RegionTable;

import androidx.viewbinding.ViewBinding;

import androidx.core.content.ContextCompat;

import androidx.core.content.res.ResourcesCompat;

import binding.ActivityPartsCarMapBinding;

import app.ui.ViewUtils;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelProvider;

import app.main.BaseActivity;
import app.main.MainViewModel;
import app.main.EmptyViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import core.RegionInfo;

import java.util.ArrayList;
import java.util.Map;

import kr.co.fenrelio.joinsauto.data.dto.response.parts.JoinsCom0203Dto;
import kr.co.fenrelio.joinsauto.presentation.ui.common.view.CommonHeaderView;

import kotlin.jvm.internal.Intrinsics;

import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams;
import androidx.constraintlayout.widget.ConstraintSet;
import kr.co.fenrelio.joinsauto.R;

public final class PartsCarMapActivity extends BaseActivity implements View.OnClickListener {

    public final Lazy corpList = LazyKt.lazy(new MapIntentSupplier(this, 0));

    public final Lazy boNo = LazyKt.lazy(new MapIntentSupplier(this, 1));

    public final Lazy totalCount = LazyKt.lazy(new MapIntentSupplier(this, 2));

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_parts_car_map, null, false);
        int i = R.id.headerView;
        if ((CommonHeaderView) ViewBindings.findChildViewById(view, R.id.headerView) != null) {
            i = R.id.mapImage;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.mapImage) != null) {
                i = R.id.mapLayout;
                ConstraintLayout mapLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.mapLayout);
                if (mapLayout != null) {
                    i = R.id.mapCountText;
                    TextView countView = (TextView) ViewBindings.findChildViewById(view, R.id.mapCountText);
                    if (countView != null) {
                        return new ActivityPartsCarMapBinding((ConstraintLayout) view, mapLayout, countView);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final MainViewModel getViewModel() {
        // ViewModelProvider gives back the same EmptyViewModel for this activity on every call and
        // creates it only the first time.
        return new ViewModelProvider(this).get(EmptyViewModel.class);
    }

    @Override
    public final void loadData() {
        updateStatusBarColor(getStatusBarColor(), true);
        // A null list draws no badges, but the total line below is still handled.
        ArrayList list = (ArrayList) this.corpList.getValue();
        if (list != null) {
            int size = list.size();
            int i = 0;
            while (i < size) {
                Object item = list.get(i);
                i++;
                JoinsCom0203Dto joinsCom0203Dto = (JoinsCom0203Dto) item;
                // An item whose area code has no RegionTable entry is skipped and gets no badge.
                RegionInfo regionInfo = RegionTable.regions.get(joinsCom0203Dto.getCorpArea());
                if (regionInfo != null) {
                    // startRatio becomes the horizontal guideline's fraction of the layout height,
                    // and endRatio becomes the vertical guideline's fraction of its width. For
                    // example, 0.3 and 0.6 put the badge's bottom 30% of the way down and its
                    // centre 60% of the way across.
                    float floatValue = regionInfo.startRatio.floatValue();
                    float floatValue2 = regionInfo.endRatio.floatValue();
                    ConstraintLayout mapLayout = ((ActivityPartsCarMapBinding) getBinding()).mapLayout;
                    String corpCount = joinsCom0203Dto.getCorpCount();
                    CallbackTask callbackTask = new CallbackTask(this, 0, joinsCom0203Dto);
                    // Throws if the DTO's count is null, before any view for this item is added.
                    Intrinsics.checkNotNullParameter(corpCount, "countTxt");
                    Context context = mapLayout.getContext();
                    Intrinsics.checkNotNull(context);
                    // A horizontal and a vertical guideline at the region's position anchor the count badge
                    Guideline horizontalGuide = new Guideline(context);
                    // ConstraintSet connects views by ID, so each guideline and badge needs its
                    // own generated ID to be constrained, and generated IDs keep the views of
                    // different badges apart.
                    horizontalGuide.setId(View.generateViewId());
                    LayoutParams horizontalParams = new LayoutParams(0, 0);
                    horizontalParams.orientation = LayoutParams.HORIZONTAL;
                    horizontalParams.guidePercent = floatValue;
                    horizontalGuide.setLayoutParams(horizontalParams);
                    Guideline verticalGuide = new Guideline(context);
                    verticalGuide.setId(View.generateViewId());
                    LayoutParams verticalParams = new LayoutParams(0, 0);
                    verticalParams.orientation = LayoutParams.VERTICAL;
                    verticalParams.guidePercent = floatValue2;
                    verticalGuide.setLayoutParams(verticalParams);
                    mapLayout.addView(horizontalGuide);
                    mapLayout.addView(verticalGuide);
                    TextView textView = new TextView(context);
                    textView.setId(View.generateViewId());
                    textView.setText(corpCount);
                    textView.setTextColor(ContextCompat.getColor(context, R.color.point));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10.0f);
                    textView.setTypeface(ResourcesCompat.getFont(context, R.font.noto_sans_kr_bold));
                    textView.setBackground(context.getDrawable(R.drawable.bg_map_badge));
                    // The badge is a fixed 29 by 36 dp. The 7 dp top padding, the 2 dp end padding
                    // and the horizontal-centre gravity set where the count sits inside the badge
                    // background.
                    textView.setPadding(0, ViewUtils.dpToPx(context, 7), ViewUtils.dpToPx(context, 2), 0);
                    textView.setGravity(Gravity.CENTER_HORIZONTAL);
                    ViewUtils.setClickAction(textView, new ClickHandler(0, callbackTask));
                    mapLayout.addView(textView, new LayoutParams(ViewUtils.dpToPx(context, 29), ViewUtils.dpToPx(context, 36)));
                    ConstraintSet constraintSet = new ConstraintSet();
                    // Cloning after the three addView calls puts the new views into the set along
                    // with every earlier badge. applyTo then writes constraints for the whole
                    // layout, so each pass of the loop clones and reapplies the full set.
                    constraintSet.clone(mapLayout);
                    // The badge's bottom sits
                    // on the horizontal guideline, so it appears just above the point. Tying both
                    // start and end to the vertical guideline centres the badge on it.
                    constraintSet.connect(textView.getId(), ConstraintSet.BOTTOM, horizontalGuide.getId(), ConstraintSet.BOTTOM);
                    constraintSet.connect(textView.getId(), ConstraintSet.START, verticalGuide.getId(), ConstraintSet.START);
                    constraintSet.connect(textView.getId(), ConstraintSet.END, verticalGuide.getId(), ConstraintSet.END);
                    constraintSet.applyTo(mapLayout);
                    mapLayout.setConstraintSet(null);
                    // A layout pass is requested so that the badge just added is placed at its
                    // guidelines.
                    mapLayout.requestLayout();
                }
            }
        }
        // The total line is written only for a positive count, so zero leaves the count text as it
        // was inflated. The highlighted substring is the number followed by "개", coloured with
        // parts_map_highlight.
        if (((Number) this.totalCount.getValue()).intValue() > 0) {
            ((ActivityPartsCarMapBinding) getBinding()).countView.setText(ViewUtils.highlightTextWithDefaults(this, getString(R.string.parts_map_total, Integer.valueOf(((Number) this.totalCount.getValue()).intValue())), ((Number) this.totalCount.getValue()).intValue() + "개", Integer.valueOf(ContextCompat.getColor(this, R.color.parts_map_highlight)), false, 32));
        }
    }

    public final void initExtras() {
    }

    @Override
    public final void setupViews() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public final void closeScreen() {
        finish();
    }

    @Override
    public final void setupObservers() {
    }

    /**
     * This colour is applied to the status bar at the start of loadData.
     */
    public final int getStatusBarColor() {
        return ContextCompat.getColor(this, R.color.parts_map_status_bar);
    }
}
