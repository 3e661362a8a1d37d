/*
 * Builds the home screen. onViewReady sizes the top padding, connects the banner ViewPager2 to its
 * adapter, tab strip and page callback, creates the grid list and two horizontal item lists, and
 * binds click handlers. launchObservers connects LiveData from HomeViewModel and from
 * getMainViewModel(), plus five flow collectors, to the screen through HomeAction and collector
 * objects. The adapters, countDownTimer, handler and bannerAdvance are public fields shared with
 * helper classes in this package; HomeStateCollector, for one, replaces countDownTimer. onPause
 * removes bannerAdvance from the main-thread handler.
 */
package app.mainstate;

import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import banner.BannerPagerAdapter;
import callback.BannerPageCallback;
import callback.BannerAdvanceRunnable;
import kotlin.collections.ArraysKt;
import app.main.BaseMainFragment;
import androidx.core.content.ContextCompat;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import binding.FragmentHomeBinding;
import app.feed.ItemAdapter;
import app.feed.LayoutType;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.material.tabs.TabLayoutMediator;
import app.sell.ObserverDelegate;
import tabs.TabConfigurer;
import app.ui.PagerSwipeListener;
import app.ui.ViewUtils;
import app.util.CompatHelper;

import com.google.android.material.tabs.TabLayout;
import kr.co.fenrelio.joinsauto.R;

public final class HomeFragment extends BaseMainFragment {
    /**
     * Created in onViewReady, so reading it before that hits the lateinit-style null check.
     */
    public BannerPagerAdapter pagerAdapter;
    /**
     * Feeds the two-column grid rvAll1 and is assigned in onViewReady.
     */
    public ItemAdapter adapterAll1;
    /**
     * Feeds the horizontal list rvAll2.
     */
    public ItemAdapter adapterAll2;
    /**
     * Feeds the horizontal list rvParts.
     */
    public ItemAdapter adapterParts;
    /**
     * Null until a countdown is started. HomeStateCollector cancels any timer held here before it
     * stores a new one, so the replaced timer stops ticking.
     */
    public CountDownTimer countDownTimer;
    /**
     * Bound to the main looper, so runnables posted to it run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept as a single instance in a field because removeCallbacks matches by instance, so posting
     * and removal must use the same object.
     */
    public final BannerAdvanceRunnable bannerAdvance = new BannerAdvanceRunnable(22, this);

    public HomeFragment() {
        // The inflater and view model class are fixed here, so getViewModel() can be cast to
        // HomeViewModel throughout this class.
        super(HomeBindingInflater.INFLATOR, HomeViewModel.class);
    }

    /**
     * Nothing is done when the view model is created; all setup lives in onViewReady and
     * launchObservers.
     */
    @Override
    public final void onViewModelCreated() {
    }

    @Override
    public final void onViewReady() {
        // top padding in dp, larger from API 30 on
        float paddingDp;
        float density;
        // Build.VERSION_CODES.R is API 30: below it the padding is 10 dp, and from it on it is 35
        // dp.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            Context contextJ = requireContext();
            paddingDp = 10;
            density = contextJ.getResources().getDisplayMetrics().density;
        } else {
            Context contextJ2 = requireContext();
            paddingDp = 35;
            density = contextJ2.getResources().getDisplayMetrics().density;
        }
        // Converts dp to pixels and truncates: 35 dp at density 3.0 gives 105 px, and 10 dp at
        // density 2.625 gives 26.25, stored as 26.
        int topPadding = (int) (paddingDp * density);
        androidx.viewbinding.ViewBinding objBinding = this.binding;
        // checkNotNull throws NullPointerException if binding is null, so this method must run
        // while the view exists.
        kotlin.jvm.internal.Intrinsics.checkNotNull(objBinding);
        ((FragmentHomeBinding) objBinding).rootLayout.setPadding(0, topPadding, 0, 0);
        androidx.viewbinding.ViewBinding objBinding1 = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(objBinding1);
        ViewPager2 vp2Banner = ((FragmentHomeBinding) objBinding1).vp2Banner;
        // ViewPager2 holds its pages in a RecyclerView that is its first child. The swipe listener
        // is attached to that inner view, and it is skipped if the first child is of any other
        // type.
        View child = vp2Banner.getChildAt(0);
        RecyclerView rv = child instanceof RecyclerView ? (RecyclerView) child : null;
        if (rv != null) {
            PagerSwipeListener swipeListener = new PagerSwipeListener(vp2Banner);
            rv.addOnItemTouchListener(swipeListener);
        }
        FragmentManager childFragmentManager = getChildFragmentManager();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        Lifecycle lifecycleRegistry = getLifecycle();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lifecycleRegistry, "<get-lifecycle>(...)");
        // The adapter is tied to the child fragment manager and to this fragment's lifecycle, not
        // to the view lifecycle.
        this.pagerAdapter = new BannerPagerAdapter(childFragmentManager, lifecycleRegistry);
        androidx.viewbinding.ViewBinding objBinding2 = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(objBinding2);
        ViewPager2 vp2Banner2 = ((FragmentHomeBinding) objBinding2).vp2Banner;
        BannerPagerAdapter bannerAdapter = this.pagerAdapter;
        // This mirrors a Kotlin lateinit read and throws UninitializedPropertyAccessException when
        // the field is null; the field was assigned just above.
        if (bannerAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
            throw null;
        }
        vp2Banner2.setAdapter(bannerAdapter);
        androidx.viewbinding.ViewBinding objBinding3 = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(objBinding3);
        TabLayout tabHome = ((FragmentHomeBinding) objBinding3).tabHome;
        androidx.viewbinding.ViewBinding objBinding4 = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(objBinding4);
        ViewPager2 vpBinding = ((FragmentHomeBinding) objBinding4).vp2Banner;
        TabConfigurer tabConfig = new TabConfigurer(13);
        // TabLayoutMediator.attach throws IllegalStateException if the pager has no adapter yet,
        // so setAdapter must stay above this line. After attaching, the tabs follow the banner
        // pages.
        new TabLayoutMediator(tabHome, vpBinding, tabConfig).attach();
        androidx.viewbinding.ViewBinding objBinding5 = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(objBinding5);
        ((FragmentHomeBinding) objBinding5).vp2Banner.registerOnPageChangeCallback(new BannerPageCallback(4, this));
        // Every HomeAction created in this file gets a different integer code. The second argument
        // is LayoutType.GRID for this list and HORIZONTAL for the other two.
        this.adapterAll1 = new ItemAdapter(new HomeAction(this, 7), LayoutType.GRID);
        androidx.viewbinding.ViewBinding objBinding6 = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(objBinding6);
        RecyclerView rv1 = ((FragmentHomeBinding) objBinding6).rvAll1;
        ItemAdapter adapterAll1 = this.adapterAll1;
        if (adapterAll1 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterAll1");
            throw null;
        }
        rv1.getContext();
        // Two columns; the spacing below is set up with the list's own context.
        rv1.setLayoutManager(new GridLayoutManager(rv1.getContext(), 2));
        rv1.setAdapter(adapterAll1);
        Context contextContext2 = rv1.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(contextContext2, "getContext(...)");
        ViewUtils.addSpacing(rv1, contextContext2, 12, 1);
        this.adapterAll2 = new ItemAdapter(new HomeAction(this, 8), LayoutType.HORIZONTAL);
        androidx.viewbinding.ViewBinding objBinding7 = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(objBinding7);
        RecyclerView rv2 = ((FragmentHomeBinding) objBinding7).rvAll2;
        ItemAdapter adapterAll2 = this.adapterAll2;
        if (adapterAll2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterAll2");
            throw null;
        }
        // rvAll2 and rvParts share this helper instead of the inline grid setup used for rvAll1.
        ViewUtils.setupHorizontalList(rv2, adapterAll2);
        this.adapterParts = new ItemAdapter(new HomeAction(this, 9), LayoutType.HORIZONTAL);
        androidx.viewbinding.ViewBinding objBinding8 = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(objBinding8);
        RecyclerView rv3 = ((FragmentHomeBinding) objBinding8).rvParts;
        ItemAdapter adapterParts = this.adapterParts;
        if (adapterParts == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterParts");
            throw null;
        }
        ViewUtils.setupHorizontalList(rv3, adapterParts);
        androidx.viewbinding.ViewBinding objBinding9 = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(objBinding9);
        // The "more" links and the agreement, question and auction panels each get their own
        // handler code. The codes here are 13 to 15 and 0 to 3, which none of the list or observer
        // handlers use.
        ViewUtils.setClickAction(((FragmentHomeBinding) objBinding9).tvMoreAll, new HomeAction(this, 13));
        androidx.viewbinding.ViewBinding objBinding10 = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(objBinding10);
        ViewUtils.setClickAction(((FragmentHomeBinding) objBinding10).tvMoreAcuHome, new HomeAction(this, 14));
        androidx.viewbinding.ViewBinding objBinding11 = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(objBinding11);
        ViewUtils.setClickAction(((FragmentHomeBinding) objBinding11).tvMoreNotice, new HomeAction(this, 15));
        androidx.viewbinding.ViewBinding objBinding12 = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(objBinding12);
        ViewUtils.setClickAction(((FragmentHomeBinding) objBinding12).constAgreementEnter, new HomeAction(this, 0));
        androidx.viewbinding.ViewBinding objBinding13 = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(objBinding13);
        ViewUtils.setClickAction(((FragmentHomeBinding) objBinding13).constAgreementPhoneTime, new HomeAction(this, 1));
        androidx.viewbinding.ViewBinding objBinding14 = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(objBinding14);
        ViewUtils.setClickAction(((FragmentHomeBinding) objBinding14).constQuestion, new HomeAction(this, 2));
        androidx.viewbinding.ViewBinding objBinding15 = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(objBinding15);
        ViewUtils.setClickAction(((FragmentHomeBinding) objBinding15).tvAuctionMore, new HomeAction(this, 3));
    }

    /**
     * getViewLifecycleOwner throws IllegalStateException when no view exists. Because everything
     * except the last collector is bound to it, the observers are removed and four collectors are
     * cancelled when the view is destroyed.
     */
    @Override
    public final void launchObservers() {
        LiveData ongoingCarsUpdates = ((HomeViewModel) getViewModel()).ongoingCarsUpdates;
        LifecycleOwner owner = getViewLifecycleOwner();
        HomeAction ongoingCarsObserver = new HomeAction(this, 10);
        // ObserverDelegate wraps the HomeAction as a LiveData observer, and all six observers here
        // use the same wrapper code 4.
        ongoingCarsUpdates.observe(owner, new ObserverDelegate(ongoingCarsObserver, 4));
        LiveData myAuctionCarsUpdates = ((HomeViewModel) getViewModel()).myAuctionCarsUpdates;
        LifecycleOwner owner2 = getViewLifecycleOwner();
        HomeAction myAuctionCarsObserver = new HomeAction(this, 11);
        myAuctionCarsUpdates.observe(owner2, new ObserverDelegate(myAuctionCarsObserver, 4));
        LiveData partsUpdates = ((HomeViewModel) getViewModel()).partsUpdates;
        LifecycleOwner owner3 = getViewLifecycleOwner();
        HomeAction partsObserver = new HomeAction(this, 12);
        partsUpdates.observe(owner3, new ObserverDelegate(partsObserver, 4));
        // These four collectors run concurrently and none waits for another, so their updates
        // reach the screen in whatever order the flows emit.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OngoingCarsCollector(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MyAuctionCarsCollector(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PartsCarsCollector(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotificationsCollector(this, null));
        // These three LiveData come from getMainViewModel() rather than from this fragment's
        // HomeViewModel.
        LiveData sharedState = getMainViewModel().banners;
        LifecycleOwner owner4 = getViewLifecycleOwner();
        HomeAction sharedStateObserver = new HomeAction(this, 4);
        sharedState.observe(owner4, new ObserverDelegate(sharedStateObserver, 4));
        LiveData sharedEvent = getMainViewModel().notices;
        LifecycleOwner owner5 = getViewLifecycleOwner();
        HomeAction sharedEventObserver = new HomeAction(this, 5);
        sharedEvent.observe(owner5, new ObserverDelegate(sharedEventObserver, 4));
        LiveData sharedSignal = getMainViewModel().faqs;
        LifecycleOwner owner6 = getViewLifecycleOwner();
        HomeAction sharedSignalObserver = new HomeAction(this, 6);
        sharedSignal.observe(owner6, new ObserverDelegate(sharedSignalObserver, 4));
        // Unlike the others, this collector runs in the fragment's own lifecycleScope. It outlives
        // a destroyed view and stops only with the fragment, so each further call of
        // launchObservers starts another copy.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleStateCollector(this, null));
    }

    /**
     * Joins current and total with "/" through CompatHelper.joinNonBlank, then colours the first
     * character. If the result is "12/15", only the "1" is coloured. The text needs at least one
     * character, or setSpan throws IndexOutOfBoundsException.
     */
    public final void setPageCounter(int current, int total) {
        String text = CompatHelper.joinNonBlank("/", ArraysKt.asList(new Integer[]{current, total}));
        SpannableString spannable = new SpannableString(text);
        // requireContext throws IllegalStateException if the fragment is no longer attached.
        int color = ContextCompat.getColor(requireContext(), R.color.point);
        // colour only the leading character of the counter
        spannable.setSpan(new ForegroundColorSpan(color), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        androidx.viewbinding.ViewBinding objBinding = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(objBinding);
        ((FragmentHomeBinding) objBinding).tvBannerCount.setText(spannable);
    }

    @Override
    public final void onPause() {
        // Setting mCalled satisfies the Fragment check that the lifecycle callback was handled.
        // Removing bannerAdvance stops a pending run from firing after this point.
        super.onPause();
        this.handler.removeCallbacks(this.bannerAdvance);
    }
}
