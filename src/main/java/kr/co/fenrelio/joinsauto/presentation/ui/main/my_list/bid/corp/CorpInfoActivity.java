/*
 * Shows one corporation's profile card, with a fragment list of its items below. The profile comes
 * from a lazily resolved CorpInfoDto. setupViews fills the card from it, loads the image with
 * Glide and installs an ItemListFragment whose load-more, refresh and click callbacks capture the
 * corporation id. loadData asks the ListViewModel to load by member key and that id.
 * setupObservers starts a lifecycle-scoped coroutine. If the dto is null, loadData sends no
 * request and setupViews finishes the activity.
 */
package kr.co.fenrelio.joinsauto.presentation.ui.main.my_list.bid.corp;

import androidx.lifecycle.ViewModelLazy;

import androidx.viewbinding.ViewBinding;

import kotlinx.coroutines.BuildersKt;

import app.webview.ActionRunner;

import binding.CorpInfoBinding;
import binding.CorpCardBinding;

import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import app.main.BaseActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import androidx.core.os.BundleKt;

import app.util.CompatHelper;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.dealer.list.ClickHandler;

import app.feed.ItemListFragment;

import kotlin.Pair;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.text.NumberFormat;
import java.util.Locale;

import kotlin.collections.ArraysKt;

import kr.co.fenrelio.joinsauto.data.dto.response.my_list.CorpInfoDto;
import kr.co.fenrelio.joinsauto.presentation.ui.common.view.CommonHeaderView;

import app.api.ServerUrls;

import corp.CorpInfoFactory;
import presentation.list.CorpInfoStarter;
import presentation.list.ListViewModel;

import kotlin.jvm.internal.Reflection;

import app.joins.intent.CallbackTask;

import app.ui.GlideLoadListener;
import kr.co.fenrelio.joinsauto.R;

public final class CorpInfoActivity extends BaseActivity {

    /**
     * Created lazily for ListViewModel. The two CorpInfoFactory variants supply the store and the
     * factory.
     */
    public final ViewModelLazy viewModel$delegate =
        new ViewModelLazy(Reflection.getOrCreateKotlinClass(ListViewModel.class),
            new CorpInfoFactory(this, 1),
            new CorpInfoFactory(this, 0));

    /**
     * Resolved lazily and may yield null. Both loadData and setupViews check for that.
     */
    public final Lazy dtoProvider = LazyKt.lazy(new ActionRunner(11, this));

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_corp_info, null, false);
        // Tracks the id of the first required child that is missing
        int missingId = R.id.corp_info_card;
        // The card is bound to its own CorpCardBinding first. missingId is set only on the branch
        // that fails, so the message names the first absent view: the card, then the fragment
        // container, then the header.
        View infoView = ViewBindings.findChildViewById(view, R.id.corp_info_card);
        if (infoView != null) {
            CorpCardBinding info = CorpCardBinding.bind(infoView);
            FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.corp_fragment_container);
            if (fragmentContainer != null) {
                if ((CommonHeaderView) ViewBindings.findChildViewById(view, R.id.headerView) != null) {
                    return new CorpInfoBinding((ConstraintLayout) view, info, fragmentContainer);
                }
                missingId = R.id.headerView;
            } else {
                missingId = R.id.corp_fragment_container;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void handlePendingNavigation() { }

    @Override
    public final void setupObservers() {
        // Runs in the activity's lifecycleScope and is cancelled on destroy.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this),
            EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CorpInfoStarter(this, null));
    }

    @Override
    public final ListViewModel getViewModel() {
        return (ListViewModel) viewModel$delegate.getValue();
    }

    @Override
    public final void closeScreen() {
        finish();
    }

    @Override
    public final void loadData() {
        CorpInfoDto dto = (CorpInfoDto) dtoProvider.getValue();
        // Without a dto no request is made. setupViews closes the screen in that case.
        if (dto == null) return;
        getViewModel().load(this, getMemberKey(), dto.getCorpMId());
    }

    @Override
    public final void setupViews() {
        CorpInfoBinding binding = (CorpInfoBinding) getBinding();
        CorpInfoDto dto = (CorpInfoDto) dtoProvider.getValue();
        if (dto == null) {
            finish();
            return;
        }
        CorpCardBinding info = binding.info;
        info.nameText.setText(dto.getCorpName());
        // Joins the two area fields with a space through joinNonBlank.
        info.areaText.setText(CompatHelper.joinNonBlank(" ",
            ArraysKt.asList(new String[]{dto.getCorpArea(), dto.getCorpArea2()})));
        info.memoText.setText(dto.getCorpMemo());
        ImageView image = info.image;
        // Builds the image URL from the "dealer" category and the corporation's image field.
        String url = ServerUrls.imageUrl("dealer", dto.getCorpImg());
        // Decoded as a bitmap and center-cropped. The RESOURCE strategy caches the transformed
        // result on disk rather than the source data.
        RequestBuilder request = (RequestBuilder) ((RequestBuilder) Glide.with(image.getContext())
            .asBitmap().load(url).centerCrop()).listener(new GlideLoadListener(null, 0))
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        request.into(image);
        // Korean number formatting adds grouping separators, so 12345 is shown as 12,345.
        info.tradeCountText.setText(NumberFormat.getNumberInstance(Locale.KOREA).format(
            Integer.valueOf(dto.getAucResultCount())));
        info.ratingText.setText(
            String.valueOf(dto.getAucResultAvg()));
        String corpMId = dto.getCorpMId();
        ItemListFragment itemListFragment = new ItemListFragment();
        // Position 0 is passed to the fragment as an argument.
        itemListFragment.setArguments(BundleKt.bundleOf(
            new Pair("position", 0)));
        // The load-more and refresh callbacks capture corpMId, so later pages and refreshes keep
        // using this corporation.
        itemListFragment.onLoadMore = new CallbackTask(this, 6, corpMId);
        itemListFragment.onItemClick =
            new ClickHandler(itemListFragment, 4, this);
        itemListFragment.onRefresh =
            new ClickHandler(this, 5, corpMId);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTx = fm.beginTransaction();
        int containerId = ((CorpInfoBinding) getBinding()).fragmentContainer.getId();
        // Repeats the rule that replace enforces for a zero container id, failing with the same
        // message before the transaction is used.
        if (containerId == 0) {
            throw new IllegalArgumentException(
                "Must use non-zero containerViewId");
        }
        fragmentTx.replace(containerId,
            itemListFragment, null);
        // commit schedules the replace asynchronously, so the fragment is attached on a later
        // main-thread pass, not on return.
        fragmentTx.commit();
    }
}
