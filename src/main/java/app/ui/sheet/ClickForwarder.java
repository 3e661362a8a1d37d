/*
 * Adapts a View.OnClickListener to a Kotlin one-argument function: invoking it with a View passes
 * that view to the listener and returns Unit.
 */
package app.ui.sheet;

import android.view.View;

import kotlin.Unit;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ClickForwarder implements Function1 {
    public final int mode;
    public final View.OnClickListener listener;

    public ClickForwarder(View.OnClickListener listener, int mode) {
        super();
        this.mode = mode;
        this.listener = listener;
    }

    @Override  // functions.Function1
    public final Object invoke(Object arg) {
        // Every mode runs the same steps. The argument must be a non-null View, named v in the
        // null-check error, and it is forwarded to the listener.
        switch(this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(((View)arg), "v");
                this.listener.onClick(((View)arg));
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(((View)arg), "v");
                this.listener.onClick(((View)arg));
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(((View)arg), "v");
                this.listener.onClick(((View)arg));
                return Unit.INSTANCE;
            }
        }
    }
}
