/*
 * Holds the notification settings screen's views as final fields, each set once from the
 * constructor. No layout is inflated here, so the caller finds each view and passes it in. getRoot
 * returns the ConstraintLayout that holds them all.
 */
package binding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The notification settings: two switches and their labels.
 */
public final class SettingNotificationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Switch alarm1Switch;
    @NonNull
    public final Switch alarm2Switch;
    @NonNull
    public final TextView alarm1Label;
    @NonNull
    public final TextView alarm2Label;

    /**
     * Both switches share one type and both labels another, so passing either pair in swapped
     * order compiles without error.
     */
    public SettingNotificationBinding(@NonNull ConstraintLayout rootView,
            @NonNull Switch alarm1Switch,
            @NonNull Switch alarm2Switch,
            @NonNull TextView alarm1Label,
            @NonNull TextView alarm2Label) {
        this.rootView = rootView;
        this.alarm1Switch = alarm1Switch;
        this.alarm2Switch = alarm2Switch;
        this.alarm1Label = alarm1Label;
        this.alarm2Label = alarm2Label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
