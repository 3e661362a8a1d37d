/*
 * Starts and stops an animation when the inherited draw-complete and recycle callbacks fire. The
 * mode picks how: 0 calls the Animatable interface directly, and any other value first casts the
 * held object to AnimatedVector, so that object must be one.
 */
package app.graphics.anim;

import android.graphics.drawable.Animatable;

import app.util.CompatHelper;

import vector.AnimatedVector;

public final class AnimatableWrapper extends CompatHelper {
    public final int mode;
    public final Animatable animatable;

    public AnimatableWrapper(Animatable animatable, int mode) {
        super();
        this.mode = mode;
        this.animatable = animatable;
    }

    @Override  // app.util.CompatHelper
    public final void onDrawComplete() {
        // Mode is fixed at construction, so start and stop always take the same branch.
        switch(this.mode) {
            case 0:
                this.animatable.start();
                return;
            default:
                ((AnimatedVector)this.animatable).start();
                return;
        }
    }

    @Override  // app.util.CompatHelper
    public final void onRecycle() {
        switch(this.mode) {
            case 0:
                this.animatable.stop();
                return;
            default:
                ((AnimatedVector)this.animatable).stop();
                return;
        }
    }
}
