package kr.co.fenrelio.joinsauto.presentation.ui.main.my_list.bid.corp;

import viewmodels.ViewModelLazy;

import viewbinding.ViewBinding;

import coroutines.JobBuilders;

import app.webview.ActionRunner;

import bindings.CorpInfoBinding;
import binding.ItemPhotoBinding;

import Y2.b_2;

import Z0.k_2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.Y_2;

import app.main.BaseActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.d_2;

import app.util2.CompatHelper;

import fragments.BackStackRecord;
import fragments.FragmentManager;

import app.dealer.list.ClickHandler;

import app.feed.ItemListFragment;

import common.IntentExtras;
import common.LazyAdapter;

import java.text.NumberFormat;
import java.util.Locale;

import arrays.ArrayUtils;

import kr.co.fenrelio.joinsauto.data.dto.response.my_list.CorpInfoDto;
import kr.co.fenrelio.joinsauto.presentation.ui.common.view.CommonHeaderView;

import labels.LabelFormatter;

import corp.CorpInfoFactory;
import presentation.list.CorpInfoStarter;
import presentation.list.ListViewModel;

import runtime.Reflection;

import app.joins.intent.CallbackTask;

import app.ui.GlideLoadListener;

/**
 * Company profile screen showing the company's details above an embedded item list fragment.
 */
public final class CorpInfoActivity extends BaseActivity {
    public static final int INITIAL_PAGE = 0;

    public final ViewModelLazy viewModel =
        new ViewModelLazy(Reflection.a(ListViewModel.class),
            new CorpInfoFactory(this, 1),
            new CorpInfoFactory(this, 0),
            new CorpInfoFactory(this, 2));

    /**
     * Resolved lazily and may yield null. Both initData and initViews check for that.
     */
    public final LazyAdapter dtoProvider = new LazyAdapter(new ActionRunner(11, this));

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(2131492899, null, false);
        // Tracks the id of the first required child that is missing
        int missingId = 2131296373;
        View infoView = b_2.p(view, 2131296373);
        if (infoView != null) {
            ItemPhotoBinding info = ItemPhotoBinding.bind(infoView);
            FragmentContainerView fragmentContainer = (FragmentContainerView) b_2.p(view, 2131296413);
            if (fragmentContainer != null) {
                if ((CommonHeaderView) b_2.p(view, 2131296604) != null) {
                    return new CorpInfoBinding((ConstraintLayout) view, info, fragmentContainer);
                }
                missingId = 2131296604;
            } else {
                missingId = 2131296413;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void selectInitialPage() { }

    @Override
    public final void observeState() {
        JobBuilders.launch(Y_2.e(this),
            null, new CorpInfoStarter(this, null), 3);
    }

    @Override
    public final ListViewModel getViewModel() {
        return (ListViewModel) viewModel.w();
    }

    @Override
    public final void closeScreen() {
        finish();
    }

    @Override
    public final void initData() {
        CorpInfoDto dto = (CorpInfoDto) dtoProvider.getValue();
        // Without a dto no request is made. initViews closes the screen in that case.
        if (dto == null) return;
        getViewModel().loadCorpInfo(this, getAccessToken(), dto.getCorpMId());
    }

    @Override
    public final void initViews() {
        CorpInfoBinding binding = (CorpInfoBinding) getBinding();
        CorpInfoDto dto = (CorpInfoDto) dtoProvider.getValue();
        // Finishing and returning here keeps the field reads below from running on a null dto.
        if (dto == null) {
            finish();
            return;
        }
        ItemPhotoBinding info = binding.info;
        info.corpNameText.setText(dto.getCorpName());
        // The two area parts are joined with a single space.
        info.areaText.setText(CompatHelper.joinNonBlank(" ",
            ArrayUtils.toList(new String[]{dto.getCorpArea(), dto.getCorpArea2()})));
        info.memoText.setText(dto.getCorpMemo());
        ImageView image = info.image;
        String url = LabelFormatter.imageUrl("dealer", dto.getCorpImg());
        RequestBuilder request = (RequestBuilder) ((RequestBuilder) Glide.d(image.getContext())
            .l().G(url).g()).F(new GlideLoadListener(null, 0))
            .f(k_2.d);
        request.D(image);
        // Grouped with the Korean number format, so 12345 is shown as "12,345".
        info.resultCountText.setText(NumberFormat.getNumberInstance(Locale.KOREA).format(
            Integer.valueOf(dto.getAucResultCount())));
        info.resultAvgText.setText(
            String.valueOf(dto.getAucResultAvg()));
        // The retry and tab-click callbacks capture this id, so they always act on the company
        // shown.
        String corpMId = dto.getCorpMId();
        ItemListFragment itemListFragment = new ItemListFragment();
        // The fragment receives position 0 as its argument.
        itemListFragment.setArguments(d_2.c(
            new IntentExtras("position", 0)));
        itemListFragment.onRetry = new CallbackTask(this, 6, corpMId);
        itemListFragment.onItemClick =
            new ClickHandler(itemListFragment, 4, this);
        itemListFragment.onTabClick =
            new ClickHandler(this, 5, corpMId);
        FragmentManager fm = getSupportFragmentManager();
        BackStackRecord fragmentTx = new BackStackRecord(fm);
        int containerId = ((CorpInfoBinding) getBinding()).fragmentContainer.getId();
        // A zero container id is rejected before the fragment is added to the transaction.
        if (containerId == 0) {
            throw new IllegalArgumentException(
                "Must use non-zero containerViewId");
        }
        fragmentTx.f(containerId,
            itemListFragment, null, 2);
        fragmentTx.e();
    }
}
