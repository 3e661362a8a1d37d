/*
 * Uses one lambda class for two lifecycle lookups on the notice screen, choosing between them by
 * an integer fixed at construction.
 */
package app.notice;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kr.co.fenrelio.joinsauto.presentation.ui.main.other.notice.content.NoticeContentActivity;

/**
 * The activity's view model factory (kind 0) or store (any other kind), for its ViewModelLazy.
 */
public final class NoticeActivityProvider extends Lambda implements Function0 {
    public final NoticeContentActivity activity;
    public final int kind;

    public NoticeActivityProvider(NoticeContentActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0, negatives included, returns the store, and both values are read
        // from the activity at call time rather than at construction.
        return kind == 0 ? activity.getDefaultViewModelProviderFactory() : activity.getViewModelStore();
    }
}
