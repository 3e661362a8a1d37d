/*
 * Countdown timer that ticks every second, shows the remaining time as hours, minutes and seconds
 * text, and acts when it ends. Mode 0 drives a CarInfoActivity: it updates tvTimer on each tick
 * and reloads the view model data on finish. Any other mode drives a HomeFragment: it updates
 * tvHomeTimer and, on finish, posts a VisibilityRunnable to that view. target must be the type
 * that matches mode, or the casts throw.
 */
package app.carinfo;

import binding.CarInfoBinding;
import binding.FragmentHomeBinding;

import android.os.CountDownTimer;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.mainstate.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

import app.ui.VisibilityRunnable;

import kr.co.fenrelio.joinsauto.presentation.ui.common.car.info.CarInfoActivity;

public final class CarInfoTimer extends CountDownTimer {
    public final int mode;
    public final Object target;

    public CarInfoTimer(int mode, long millisInFuture, Object target) {
        // The tick interval is fixed at one second, whatever the total duration.
        super(millisInFuture, 1000L);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onFinish() {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                CarInfoActivity carInfoActivity = (CarInfoActivity) obj;
                CarInfoViewModel viewModel = carInfoActivity.getViewModel();
                String memberKey = carInfoActivity.getMemberKey();
                // viewMode must be set on the activity before the timer finishes; if it is null,
                // UninitializedPropertyAccessException is thrown instead of reloading.
                String str = carInfoActivity.viewMode;
                if (str != null) {
                    CarInfoViewModel.reload(viewModel, memberKey, str);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewMode");
                    throw null;
                }
            default:
                ViewBinding viewBinding = ((HomeFragment) obj).binding;
                Intrinsics.checkNotNull(viewBinding);
                View view = ((FragmentHomeBinding) viewBinding).tvHomeTimer;
                Intrinsics.checkNotNullExpressionValue(view, "tvHomeTimer");
                // The runnable is queued on the view's message queue instead of running inside
                // onFinish.
                view.post(new VisibilityRunnable(view, false, true));
                break;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Integer division truncates, so a partial second is dropped. For example,
                // 3,725,400 ms gives 3725 s, which is 1 hour with 125 s left, so 2 minutes, and
                // 3725 % 60 is 5, giving "1시간 2분 5초 남음".
                long seconds = millisUntilFinished / 1000;
                long hours = seconds / 3600;
                long remainder = seconds % 3600;
                StringBuilder sb = new StringBuilder();
                sb.append(hours);
                sb.append("시간 ");
                sb.append(remainder / 60);
                sb.append("분 ");
                sb.append(seconds % 60);
                sb.append("초 남음");
                String text = sb.toString();
                CarInfoActivity carInfoActivity = (CarInfoActivity) obj;
                ((CarInfoBinding) carInfoActivity.getBinding()).tvTimer.setText(text);
                break;
            default:
                long seconds2 = millisUntilFinished / 1000;
                long hours2 = seconds2 / 3600;
                long remainder2 = seconds2 % 3600;
                StringBuilder sb2 = new StringBuilder();
                sb2.append(hours2);
                sb2.append("시간 ");
                sb2.append(remainder2 / 60);
                sb2.append("분 ");
                sb2.append(seconds2 % 60);
                sb2.append("초 남음");
                String text2 = sb2.toString();
                // After the fragment's view is destroyed the binding is null. checkNotNull then
                // throws a NullPointerException, which is caught and printed, so that tick is
                // skipped and the timer keeps running.
                try {
                    ViewBinding viewBinding = ((HomeFragment) obj).binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((FragmentHomeBinding) viewBinding).tvHomeTimer.setText(text2);
                    break;
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    break;
                }
        }
    }
}
