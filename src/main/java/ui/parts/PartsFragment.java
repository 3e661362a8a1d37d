/*
 * Car parts lookup screen: it reads a car number and owner name, validates them, warns when the
 * same pair was already looked up today, and otherwise asks PartsViewModel to submit the search.
 * The view model's submitted, result and carInfo live data are observed once the view model
 * exists, and launchObservers starts PartsHistoryCollector in the view lifecycle scope. setLoading
 * swaps the loading overlay and the content, and showError ends loading before it shows a dialog
 * chosen by error code. Each binding read is checked non-null and throws otherwise, so these
 * methods must run while the view exists.
 */
package ui.parts;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.sell.EditorActionHandler;
import session.SessionStore;
import app.common.dialog.ConfirmDialog;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.main.BaseMainFragment;
import app.sell.ObserverDelegate;
import app.joins.intent.CallbackTask;
import app.ui.ViewUtils;
import app.ui.VisibilityRunnable;
import app.input.InputValidator;

import binding.PartsBinding;

import kotlinx.coroutines.flow.StateFlow;

import kr.co.fenrelio.joinsauto.presentation.ui.main.parts.RecentHistoryFragment;

import search.RecentSearchHandler;

import app.ui.Error;
import app.ui.Loaded;
import app.ui.RequestState;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.fenrelio.joinsauto.data.dto.response.parts.JoinsCom0201Dto;

import kotlin.text.Regex;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kr.co.fenrelio.joinsauto.R;

public final class PartsFragment extends BaseMainFragment {
    /**
     * Built lazily by PartsCallback(this, 4) on first use; the constructor only sets up the Lazy.
     */
    public final Lazy partsViewModelLazy;
    /**
     * Starts null; HistoryRefreshJob does nothing while it is null and otherwise calls its
     * refresh.
     */
    public RecentHistoryFragment historyView;

    public PartsFragment() {
        super(PartsInflater.INFLATER, PartsViewModel.class);
        this.partsViewModelLazy = LazyKt.lazy(new PartsCallback(this, 4));
    }

    /**
     * Observers are tied to the view lifecycle owner, so they stop when the view is destroyed
     * rather than the fragment, and a new view does not stack old observers.
     */
    @Override
    public final void onViewModelCreated() {
        ((PartsViewModel) getViewModel()).submitted
                .observe(getViewLifecycleOwner(), new ObserverDelegate(new PartsCallback(this, 2), 5));
        ((PartsViewModel) getViewModel()).result.observe(getViewLifecycleOwner(), new ObserverDelegate(new PartsCallback(this, 3), 5));
        ((PartsViewModel) getViewModel()).carInfo.observe(getViewLifecycleOwner(), new ObserverDelegate(new PartsCallback(this, 5), 5));
    }

    @Override
    public final void onViewReady() {
        // A stored member key replaces the view model\'s mKey only when present. Otherwise the view
        // model keeps its current value.
        String memberKey = SessionStore.getMemberKey(requireContext());
        if (memberKey != null) {
            ((PartsViewModel) getViewModel()).mKey = memberKey;
        }
        PartsBinding binding = (PartsBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        ViewUtils.setClickAction(binding.searchButton, new PartsCallback(this, 0));

        PartsBinding binding2 = (PartsBinding) this.binding;
        Intrinsics.checkNotNull(binding2);
        ViewUtils.setClickAction(binding2.roundButton, new PartsCallback(this, 1));

        PartsBinding binding3 = (PartsBinding) this.binding;
        Intrinsics.checkNotNull(binding3);
        binding3.ownerNameInput.setOnEditorActionListener(new EditorActionHandler(3, this));
    }

    @Override
    public final void launchObservers() {
        super.launchObservers();
        // Launched in the view lifecycle scope, so PartsHistoryCollector is cancelled when the
        // view is destroyed; it starts after the base class's launchObservers has run.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PartsHistoryCollector(this, null));
    }

    public final void showError(Error error) {
        // Loading is cleared before any dialog, whatever the code.
        setLoading(false);

        ConfirmDialog dialog = null;
        int code = error.code;
        // Code 100004 shows the not-found string as the title, 100030 shows a title and message
        // with its own confirm text, and any other code shows error.message as the title.
        if (code != 100004) {
            if (code != 100030) {
                dialog = new ConfirmDialog(requireContext(), error.message, null, null, null, null, false, false, null, null, null, 2044);
            } else {
                Context context = requireContext();
                String title = getString(R.string.parts_error_model_title);
                String message = getString(R.string.parts_error_model_message);
                String confirmText = getString(R.string.parts_error_confirm);
                Intrinsics.checkNotNullExpressionValue(confirmText, "getString(...)");
                dialog = new ConfirmDialog(context, title, message, null, confirmText, null, false, false, null, null, null, 2024);
            }
        } else {
            dialog = new ConfirmDialog(requireContext(), getString(R.string.parts_error_not_found), null, null, null, null, false, false, null, null, null, 2044);
        }

        // Every branch sets dialog, so it is non-null here; the primary click goes to
        // CallbackTask(this, 7, dialog), which is given the dialog itself.
        dialog.setOnPrimaryClick(new CallbackTask(this, 7, dialog));
        dialog.show();
    }

    public final void searchCar() {
        PartsBinding binding = (PartsBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        String carNumber = binding.carNumberInput.getText().toString();
        PartsBinding binding2 = (PartsBinding) this.binding;
        Intrinsics.checkNotNull(binding2);
        String ownerName = binding2.ownerNameInput.getText().toString();
        
        // A failed check returns before any history scan or request, car number first, then owner
        // name.
        if (!InputValidator.validateInput(requireContext(), carNumber, "차량 번호", 7, 48)) {
            return;
        }
        if (!InputValidator.validateInput(requireContext(), ownerName, "소유자 명", 2, 48)) {
            return;
        }

        // Ask before searching again for a car already looked up today.
        RequestState uiEvent = (RequestState) ((StateFlow) getMainViewModel().partsHistory).getValue();
        // Any state other than Loaded, such as an Error, skips the duplicate check and goes
        // straight to the search.
        if (uiEvent instanceof Loaded) {
            for (JoinsCom0201Dto dto : (Iterable<JoinsCom0201Dto>) ((Loaded) uiEvent).data) {
                String historyDate = dto.getPcs_date();
                // Today's date is formatted as yyyy-MM-dd in the default locale and compared as
                // text, so pcs_date must use exactly that form to match.
                String todayDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                Intrinsics.checkNotNullExpressionValue(todayDate, "format(...)");
                // A match needs all three equal: date, car number and owner name. The first match
                // shows the dialog and returns.
                if (todayDate.equals(historyDate) && Intrinsics.areEqual(dto.getPcs_carNum(), carNumber) && Intrinsics.areEqual(dto.getCs_owner(), ownerName)) {
                    // The dialog passes RecentSearchHandler with the owner name and car number;
                    // searchCar itself submits nothing once this dialog is shown.
                    ConfirmDialog dialog = new ConfirmDialog(
                        requireContext(), 
                        getString(R.string.parts_search_again_title), 
                        null, 
                        null, 
                        "조회하기(차감)", 
                        "취소", 
                        true, 
                        true, 
                        null, 
                        new RecentSearchHandler(this, ownerName, carNumber, 1), 
                        null, 
                        1292
                    );
                    dialog.show();
                    return;
                }
            }
        }

        ((StateFlow) getMainViewModel().partsHistory).getValue();
        ((PartsViewModel) getViewModel()).submitCarInfo(ownerName, carNumber);
    }

    public final void setLoading(boolean isLoading) {
        getMainViewModel().setStatusBarColor(isLoading ? R.color.status_bar_loading : R.color.status_bar_normal);

        PartsBinding binding = (PartsBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        View loadingView = binding.loadingLayout;
        // Visibility changes are posted to each view's queue, so they run later on the UI thread
        // rather than immediately. The loading layout and the content always get opposite values.
        loadingView.post(new VisibilityRunnable(loadingView, isLoading, false));

        PartsBinding binding2 = (PartsBinding) this.binding;
        Intrinsics.checkNotNull(binding2);
        View contentView = binding2.contentScroll;
        contentView.post(new VisibilityRunnable(contentView, !isLoading, false));

        PartsBinding binding3 = (PartsBinding) this.binding;
        Intrinsics.checkNotNull(binding3);
        LottieAnimationView lottieView = binding3.loadingAnimation;
        if (isLoading) {
            // The animation is loaded from a remote file each time loading starts and is cancelled
            // when it stops.
            lottieView.setAnimationFromUrl("https://lottie.host/cf7df0a2-1986-498d-93ad-8e30949ad085/zqWM8X1BKi.lottie");
            lottieView.playAnimation();
        } else {
            lottieView.cancelAnimation();
        }
    }
}
