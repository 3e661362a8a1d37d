/*
 * Pairs a RoundLinearLayout root with a single TextView. The constructor stores both as given,
 * getRoot returns the root, and there is no bind method that looks views up by id.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import kr.co.fenrelio.joinsauto.presentation.ui.common.view.RoundLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class RoundTextBinding implements ViewBinding {
    @NonNull
    public final RoundLinearLayout rootView;

    @NonNull
    public final TextView text;

    public RoundTextBinding(@NonNull RoundLinearLayout rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
