/*
 * Returns one piece of NotificationListActivity's view-model state each time it is invoked. Kind 1
 * returns the activity's view-model store, and any other kind returns its default view-model
 * provider factory.
 */
package app.notice;

import kr.co.fenrelio.joinsauto.presentation.ui.main.home.notification.NotificationListActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ActivityStateSupplier extends Lambda implements Function0 {
    /**
     * Chooses the switch arm in invoke. It is fixed at construction, so one instance always
     * returns the same kind of object.
     */
    public final int kind;
    public final NotificationListActivity activity;

    public ActivityStateSupplier(NotificationListActivity notificationListActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = notificationListActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelProviderFactory();
        }
    }
}
