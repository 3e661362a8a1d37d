/*
 * Drives the sell screen. The view collects a car number and an owner name, submit validates both
 * and starts a fetch through SellViewModel, and setLoading swaps the form for a loading animation.
 * The base class builds the binding from SellBindingInflater. Submit also runs from the owner
 * field's search action through EditorActionHandler type 0, and onViewModelCreated subscribes to
 * the LiveData that the request writes into.
 */
package app.sell;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import app.dealer.list.ObserverFunctionWrapper;
import app.input.InputValidator;
import app.main.BaseMainFragment;
import session.SessionStore;
import app.ui.ViewUtils;
import app.ui.VisibilityRunnable;

import binding.SellBinding;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.internal.Intrinsics;


import kr.co.fenrelio.joinsauto.R;

public final class SellFragment extends BaseMainFragment {

    public SellFragment() {
        super(SellBindingInflater.INFLATER, SellViewModel.class);
    }

    @Override
    public final void onViewModelCreated() {
        ((SellViewModel) getViewModel()).submitStateLive.observe(getViewLifecycleOwner(), new ObserverFunctionWrapper(new SellEventHandler(this, 0), 2));
    }

    @Override
    public final void onViewReady() {
        // A stored member key overwrites mKey; when none is stored, mKey keeps whatever value it
        // already had.
        String savedValue = SessionStore.getMemberKey(requireContext());
        if (savedValue != null) {
            ((SellViewModel) getViewModel()).mKey = savedValue;
        }
        ViewBinding viewBinding = this.binding;
        // The binding must be non-null here, and every later access repeats this check.
        Intrinsics.checkNotNull(viewBinding);
        ViewUtils.setClickAction(((SellBinding) viewBinding).sellButton, new SellEventHandler(this, 1));
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        ((SellBinding) viewBinding2).carOwnerInput.setOnEditorActionListener(new EditorActionHandler(0, this));
    }

    // Validates the car number and owner name, then submits them through the view model
    public final void submit() {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        String carNumber = ((SellBinding) viewBinding).carNumberInput.getText().toString();
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        String carOwner = ((SellBinding) viewBinding2).carOwnerInput.getText().toString();
        // The car number is checked first and the owner name only if the car number passes; either
        // failure returns before the view model is called.
        if (!InputValidator.validateInput(requireContext(), carNumber, "\uCC28\uB7C9 \uBC88\uD638", 7, 48) || !InputValidator.validateInput(requireContext(), carOwner, "\uC18C\uC720\uC790 \uBA85", 2, 48)) {
            return;
        }
        SellViewModel sellViewModel = (SellViewModel) getViewModel();
        Intrinsics.checkNotNullParameter(carOwner, "carOwner");
        Intrinsics.checkNotNullParameter(carNumber, "carNumber");
        // submitState is the same LiveData instance that onViewModelCreated observes through
        // submitStateLive, so anything posted to it reaches that handler.
        sellViewModel.observeLiveData(sellViewModel.submitState, new RemoteFetchCoroutine(sellViewModel, carNumber, carOwner, null, 0));
    }

    // Switches between the loading animation and the input form
    public final void setLoading(boolean z) {
        // The status bar color follows the loading flag through the main view model.
        getMainViewModel().setStatusBarColor(z ? R.color.status_bar_loading : R.color.status_bar_normal);
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        View loadingLayout = ((SellBinding) viewBinding).loadingLayout;
        // The visibility changes are posted to each view's queue, so they run after this call
        // returns; the loading layout shows when z is true and the content shows when it is false.
        loadingLayout.post(new VisibilityRunnable(loadingLayout, z, false));
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        View contentLayout = ((SellBinding) viewBinding2).contentLayout;
        contentLayout.post(new VisibilityRunnable(contentLayout, !z, false));
        ViewBinding viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        LottieAnimationView lottieAnimationView = ((SellBinding) viewBinding3).animationView;
        // While loading, an animation is fetched from a remote address and played; otherwise any
        // running animation is cancelled.
        if (z) {
            lottieAnimationView.setAnimationFromUrl("https://lottie.host/cf7df0a2-1986-498d-93ad-8e30949ad085/zqWM8X1BKi.lottie");
            lottieAnimationView.playAnimation();
            return;
        }
        lottieAnimationView.cancelAnimation();
    }
}
