/*
 * Shows a list of dealers for one region. Extras on the launching intent supply a dealer count, a
 * "bo_no" value and an area code, and the area code also picks the header title from RegionTable.
 * setupViews stores bo_no and the area on the shared DealerListViewModel and attaches the lazily
 * built DealerAdapter. loadData fills the count line and asks the view model to load for the
 * current member key, and setupObservers hands each emission of the view model's dealers LiveData
 * to a DealerListCallback.
 */
package kr.co.fenrelio.joinsauto.presentation.ui.main.parts.dealer_list;

import androidx.lifecycle.ViewModelLazy;

import app.dealer.list.DealerAdapter;
import app.dealer.list.DealerListCallback;
import app.dealer.list.DealerListGetter;
import app.dealer.list.DealerListInitializer;
import app.dealer.list.DealerListViewModel;
import app.dealer.list.ObserverFunctionWrapper;

import app.main.BaseActivity;

import app.ui.ViewUtils;

import binding.ActivityDealerListBinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.RegionTable;

import kotlin.Lazy;
import kotlin.LazyKt;
import core.RegionInfo;

import java.util.Map;

import kr.co.fenrelio.joinsauto.presentation.ui.common.view.CommonHeaderView;

import kotlin.jvm.internal.Reflection;
import kr.co.fenrelio.joinsauto.R;

public final class DealerListActivity extends BaseActivity {

    /**
     * Created on the first getValue and kept for the activity's life; DealerListGetter(this, 1) is
     * the store producer and DealerListGetter(this, 0) the factory producer.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DealerListViewModel.class), new DealerListGetter(this, 1), new DealerListGetter(this, 0));

    public boolean skipReload = true;

    /**
     * The adapter is built once, on the first getValue in setupViews, and the same instance is
     * reused after that.
     */
    public final Lazy adapterLazy = LazyKt.lazy(new DealerListInitializer(this, 0));

    @Override
    public final DealerListViewModel getViewModel() {
        return (DealerListViewModel) this.viewModel.getValue();
    }

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_dealer_list, null, false);
        int i = R.id.headerView;
        CommonHeaderView headerView = (CommonHeaderView) ViewBindings.findChildViewById(view, R.id.headerView);
        if (headerView != null) {
            i = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
            if (recyclerView != null) {
                i = R.id.dealerCountText;
                TextView countView = (TextView) ViewBindings.findChildViewById(view, R.id.dealerCountText);
                if (countView != null) {
                    return new ActivityDealerListBinding((ConstraintLayout) view, headerView, recyclerView, countView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void loadData() {
        // When the "count" extra is absent the text is set to null, which clears it; otherwise the
        // count string is placed into parts_dealer_count and that same substring is highlighted.
        String stringExtra = getIntent().getStringExtra("count");
        ((ActivityDealerListBinding) getBinding()).countView.setText(stringExtra != null ? ViewUtils.highlightTextWithDefaults(this, getString(R.string.parts_dealer_count, stringExtra), stringExtra, null, false, 32) : null);
        getViewModel().loadData(getMemberKey());
    }

    public final void initExtras() {
    }

    @Override
    public final void setupObservers() {
        LiveData dealers = getViewModel().dealers;
        DealerListCallback callback = new DealerListCallback(this, 0);
        // Because this activity is the lifecycle owner, the callback runs only while the activity
        // is at least started, and the observer is removed on destroy.
        dealers.observe(this, new ObserverFunctionWrapper(callback, 0));
    }

    @Override
    public final void setupViews() {
        RecyclerView recyclerView = ((ActivityDealerListBinding) getBinding()).recyclerView;
        recyclerView.setAdapter((DealerAdapter) this.adapterLazy.getValue());
        ViewUtils.addSpacing(recyclerView, this, 16, 2);
        ViewUtils.addScrollListener(recyclerView, new DealerListInitializer(this, 1));
        // Both extras are optional, and an absent one leaves the view model's existing value
        // unchanged.
        String stringExtra = getIntent().getStringExtra("bo_no");
        if (stringExtra != null) {
            getViewModel().boNo = stringExtra;
        }
        String stringExtra2 = getIntent().getStringExtra("area");
        if (stringExtra2 != null) {
            getViewModel().corpArea = stringExtra2;
            CommonHeaderView commonHeaderView = ((ActivityDealerListBinding) getBinding()).headerView;
            // An area code with no RegionTable entry gives an empty title, and without an area
            // extra the title is not set here at all.
            RegionInfo regionInfo = RegionTable.regions.get(stringExtra2);
            commonHeaderView.setTitle(regionInfo != null ? regionInfo.title : "");
        }
    }

    @Override
    public final void closeScreen() {
        finish();
    }
}
