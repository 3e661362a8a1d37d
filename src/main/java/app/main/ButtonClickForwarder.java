/*
 * Adapts a view click callback to the fragment's stored actions. Kind 0 runs galleryAction and any
 * other kind runs cameraAction, always returning Unit.
 */
package app.main;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ButtonClickForwarder implements Function1 {

    public final int kind;

    public final SelectPutImageFragment host;

    public ButtonClickForwarder(SelectPutImageFragment selectPutImageFragment, int i10) {
        this.kind = i10;
        this.host = selectPutImageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i10 = this.kind;
        View view = (View) obj;
        switch (i10) {
            case 0:
                // A null view throws here before either action runs.
                Intrinsics.checkNotNullParameter(view, "it");
                this.host.galleryAction.invoke();
                break;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                this.host.cameraAction.invoke();
                break;
        }
        // Unit is returned because the callback is typed as a Kotlin function that must yield a
        // value.
        return Unit.INSTANCE;
    }
}
