/*
 * Plays an AnimationDrawable's frames through an ObjectAnimator on its currentIndex property. A
 * FrameInterpolator built from the per-frame durations lets each frame keep its own time. The
 * inherited callbacks start, cancel and reverse that animator, and isInProgress reports the
 * oneShot flag.
 */
package app.graphics.anim;

import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;

import app.util.CompatHelper;

public final class FrameAnimationController extends CompatHelper {
    public final ObjectAnimator animator;
    public final boolean oneShot;

    public FrameAnimationController(AnimationDrawable anim, boolean reversed, boolean oneShot) {
        super();
        int frameCount = anim.getNumberOfFrames();
        // Reversed swaps the end points; e.g. with 3 frames the index runs 0 to 2, or 2 to 0 when
        // reversed.
        int firstFrame = reversed ? frameCount - 1 : 0;
        int lastFrame = reversed ? 0 : frameCount - 1;
        FrameInterpolator interpolator = new FrameInterpolator();
        int N = anim.getNumberOfFrames();
        interpolator.frameCount = N;
        if(interpolator.frameTimes == null || interpolator.frameTimes.length < N) {
            interpolator.frameTimes = new int[N];
        }

        int[] frameTimes = interpolator.frameTimes;
        int totalDuration = 0;
        for(int i = 0; i < N; ++i) {
            // Durations are stored in playback order: reversed frames of 100, 200 and 300 ms give
            // frameTimes {300, 200, 100} and a total of 600 ms, which becomes the animator's
            // duration.
            int duration = anim.getDuration(reversed ? N - i - 1 : i);
            frameTimes[i] = duration;
            totalDuration += duration;
        }

        interpolator.totalDuration = totalDuration;
        ObjectAnimator avd = ObjectAnimator.ofInt(anim, "currentIndex", new int[]{firstFrame, lastFrame});
        // Starting this animator cancels any running ObjectAnimator on the same target and
        // property.
        avd.setAutoCancel(true);
        avd.setDuration(((long)interpolator.totalDuration));
        avd.setInterpolator(interpolator);
        this.oneShot = oneShot;
        this.animator = avd;
    }

    @Override  // app.util.CompatHelper
    public final void onDrawComplete() {
        this.animator.start();
    }

    @Override  // app.util.CompatHelper
    public final void onRecycle() {
        this.animator.cancel();
    }

    @Override  // app.util.CompatHelper
    public final void onReset() {
        this.animator.reverse();
    }

    @Override  // app.util.CompatHelper
    public final boolean isInProgress() {
        return this.oneShot;
    }
}
