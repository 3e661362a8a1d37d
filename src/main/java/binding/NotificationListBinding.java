package binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import kr.co.fenrelio.joinsauto.R;
import kr.co.fenrelio.joinsauto.presentation.ui.common.view.RoundLinearLayout;

/**
 * The notification list (layout activity_notification_list): the clear-all button, the list block and the list. contentLayout is the list block; emptyView, shown for an empty list, is looked up from the root.
 */
public final class NotificationListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundLinearLayout actionButton;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;


    @NonNull
    public final View emptyView;

    public NotificationListBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RoundLinearLayout actionButton,
            @NonNull LinearLayout contentLayout,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.emptyView = rootView.findViewById(R.id.emptyView);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
