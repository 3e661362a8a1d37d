/*
 * Shows one parts dealer: a card with the dealer's area, name, memo and logo and a relabelled call
 * button, above a car list with three tabs. The dealer object and a boNo string are each produced
 * once by Kotlin lazies; setupViews copies them into the view model. loadData fills the card and
 * header from the dealer, registers the tab, load-more, refresh and item-click callbacks on the
 * list, builds the tabs, and asks the view model to load the first tab. Observations of the view
 * model's items go to an action bound to this activity.
 */
package kr.co.fenrelio.joinsauto.presentation.ui.main.parts.dealer_info;

import androidx.lifecycle.ViewModelLazy;

import app.dealer.list.ObserverFunctionWrapper;

import binding.ButtonCardBinding;
import binding.DealerInfoBinding;

import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.main.BaseActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import click.ItemClickHandler;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;

import app.ui.GlideLoadListener;
import app.ui.ViewUtils;

import kr.co.fenrelio.joinsauto.data.dto.response.parts.JoinsCom0204Dto;
import kr.co.fenrelio.joinsauto.presentation.ui.common.car.list.CarListView;
import kr.co.fenrelio.joinsauto.presentation.ui.common.view.CommonHeaderView;

import app.api.ServerUrls;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBinding;

import app.parts.paging.DealerInfoSupplier;
import app.parts.paging.DealerInfoAction;
import app.parts.paging.DealerInfoLazy;
import app.parts.paging.DealerInfoViewModel;
import kotlin.collections.ArraysKt;
import kr.co.fenrelio.joinsauto.R;

public final class DealerInfoActivity extends BaseActivity {
    /**
     * ViewModelLazy builds the DealerInfoViewModel on first access and returns the same instance
     * afterwards.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DealerInfoViewModel.class), new DealerInfoLazy(this, 1), new DealerInfoLazy(this, 0));
    /**
     * A Kotlin lazy computes its value on the first getValue and caches it, so setupViews and
     * loadData both see the same boNo and dealer values.
     */
    public final Lazy boNoLazy = LazyKt.lazy(new DealerInfoSupplier(this, 0));
    public final Lazy dealerLazy = LazyKt.lazy(new DealerInfoSupplier(this, 1));

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_dealer_info, null, false);
        // id tracks each lookup, so the exception names the first required view that is missing;
        // the card subtree is wrapped in its own ButtonCardBinding.
        int id = R.id.carList;
        CarListView carListView = (CarListView) ViewBindings.findChildViewById(view, R.id.carList);
        if (carListView != null) {
            id = R.id.headerView;
            CommonHeaderView header = (CommonHeaderView) ViewBindings.findChildViewById(view, R.id.headerView);
            if (header != null) {
                id = R.id.dealerCard;
                View cardView = ViewBindings.findChildViewById(view, R.id.dealerCard);
                if (cardView != null) {
                    ButtonCardBinding card = ButtonCardBinding.bind(cardView);
                    return new DealerInfoBinding((ConstraintLayout) view, carListView, header, card);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void onBindingReady() {

    }

    @Override
    public final void loadData() {
        JoinsCom0204Dto dealer = (JoinsCom0204Dto) dealerLazy.getValue();

        // With no dealer, the card keeps its layout content and the header title is not set, but
        // the car list below is still set up.
        if (dealer != null) {
            final ButtonCardBinding binding = ((DealerInfoBinding) getBinding()).dealerCard;

            // The two areas are joined with one space, an empty prefix and postfix, and limit -1,
            // which means no limit, so "..." is never added; areas "A" and "B" give "A B".
            binding.titleText.setText(CollectionsKt.joinToString(ArraysKt.asList(new String[]{
                    dealer.getCorpArea(),
                    dealer.getCorpArea2(),
            }), " ", "", "", -1, "...", null));
            binding.captionText.setText(dealer.getCorpName());
            binding.subtitleText.setText(dealer.getCorpMemo());

            MaterialButton btTel = binding.button;
            btTel.setText(getString(R.string.parts_dealer_call));
            btTel.setIcon(getDrawable(R.drawable.ic_call));

            ImageView logoView = binding.icon;
            String logoUrl = ServerUrls.imageUrl("dealer", dealer.getCorpImg());
            ((RequestBuilder) ((RequestBuilder) Glide.with(logoView.getContext()).asBitmap().load(logoUrl).centerCrop()).listener(new GlideLoadListener(null, 0)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(logoView);
            // Clipping to the outline with the BACKGROUND provider trims the loaded bitmap to the
            // shape of the view's background drawable.
            logoView.setClipToOutline(true);
            logoView.setOutlineProvider(ViewOutlineProvider.BACKGROUND);

            ((DealerInfoBinding) getBinding()).header.setTitle(dealer.getCorpName());

        }

        final CarListView listView = ((DealerInfoBinding) getBinding()).carListView;
        // Each tab is a Pair of a label and a null second value, and the order here fixes the tab
        // indexes 0 to 2.
        listView.setTabNames(ArraysKt.asList(new Pair[]{
                new Pair(getString(R.string.parts_dealer_tab1), null),
                new Pair(getString(R.string.parts_dealer_tab2), null),
                new Pair(getString(R.string.parts_dealer_tab3), null)
        }));

        listView.setOnTabSelected(new DealerInfoAction(this, 2));
        listView.setOnLoadMore(new DealerInfoAction(this, 3));
        listView.setOnRefresh(new DealerInfoAction(this, 4));
        listView.setOnItemClick(new ItemClickHandler(6, this));

        listView.setupTabs();

        int initialTabIndex = 0;
        // Index 0 is the first tab, labelled parts_dealer_tab1; this is the only tab requested
        // here.
        getViewModel().loadPageIfNeeded(initialTabIndex, getMemberKey(), false);

    }

    @Override
    public final void setupViews() {
        // Each value is copied only when it is non-null, so a missing value leaves the view
        // model's existing boNo or dealerInfo untouched.
        String boNo = (String) boNoLazy.getValue();
        if (boNo != null) {
            getViewModel().boNo = boNo;
        }

        JoinsCom0204Dto dealer = (JoinsCom0204Dto) dealerLazy.getValue();
        if (dealer != null) {
            getViewModel().dealerInfo = dealer;
        }


        // The card button is the one relabelled and given an icon in loadData.
        ViewUtils.setClickAction(((DealerInfoBinding) getBinding()).dealerCard.button, new DealerInfoAction(this, 0));
    }

    @Override
    public final void setupObservers() {
        getViewModel().items.observe(this, new ObserverFunctionWrapper(new DealerInfoAction(this, 1), 19));
    }


    @Override
    public final DealerInfoViewModel getViewModel() {
        return (DealerInfoViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void closeScreen() {
        finish();
    }
}
