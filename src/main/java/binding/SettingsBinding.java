/*
 * Holds the settings tab's nine row views and their ConstraintLayout root as final fields. inflate
 * is the way in: it inflates fragment_settings, finds every row by its id and passes the views to
 * the constructor in declaration order. The binding and the layout must therefore agree on both
 * the ids and the root type. getRoot then returns that root for the caller to show.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import kr.co.fenrelio.joinsauto.R;

/**
 * The OTHER tab: one row per SettingsClickListener case 1 to 9, and the app version.
 */
public final class SettingsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView callButton;
    @NonNull
    public final TextView notiButton;
    @NonNull
    public final TextView qnaButton;
    @NonNull
    public final TextView noticeButton;
    @NonNull
    public final TextView termsButton;
    @NonNull
    public final TextView policyButton;
    @NonNull
    public final TextView licenseButton;
    @NonNull
    public final TextView versionButton;
    @NonNull
    public final TextView withdrawButton;

    /**
     * All nine rows are TextViews, so the compiler cannot catch two arguments given in the wrong
     * order.
     */
    public SettingsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView callButton,
                           @NonNull TextView notiButton, @NonNull TextView qnaButton,
                           @NonNull TextView noticeButton, @NonNull TextView termsButton,
                           @NonNull TextView policyButton, @NonNull TextView licenseButton,
                           @NonNull TextView versionButton, @NonNull TextView withdrawButton) {
        this.rootView = rootView;
        this.callButton = callButton;
        this.notiButton = notiButton;
        this.qnaButton = qnaButton;
        this.noticeButton = noticeButton;
        this.termsButton = termsButton;
        this.policyButton = policyButton;
        this.licenseButton = licenseButton;
        this.versionButton = versionButton;
        this.withdrawButton = withdrawButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies the layout params for the root. With attachToParent false, the root is
        // returned unattached for the caller to add.
        View root = inflater.inflate(R.layout.fragment_settings, parent, attachToParent);
        // The cast needs a ConstraintLayout at the top of fragment_settings, or a
        // ClassCastException is thrown here.
        return new SettingsBinding((ConstraintLayout) root, root.findViewById(R.id.callButton),
                root.findViewById(R.id.notiButton), root.findViewById(R.id.qnaButton),
                root.findViewById(R.id.noticeButton), root.findViewById(R.id.termsButton),
                root.findViewById(R.id.policyButton), root.findViewById(R.id.licenseButton),
                root.findViewById(R.id.versionButton), root.findViewById(R.id.withdrawButton));
    }
}
