/*
 * Hands out the web activity's view-model factory (kind 0) or view-model store (kind 1) on demand;
 * invoke takes no arguments, matching super(0).
 */
package app.webview;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kr.co.fenrelio.joinsauto.presentation.ui.web.WebViewActivity;

public final class ActivityProvider extends Lambda implements Function0 {

    public final int kind;
    public final WebViewActivity activity;

    public ActivityProvider(WebViewActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                // Any other kind yields null rather than throwing.
                return null;
        }
    }
}
