package job;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Click action of a top bar's back icon (kind 1): closes the screen that shows the view. */
public final class CloseAction implements Function1 {
    public final int kind;

    public CloseAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        Context context = ((View) arg).getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
        return Unit.INSTANCE;
    }
}
