/*
 * Holds the dealer list screen's views, passed in already found: the header, the recycler view of
 * dealer cards and the count text. They sit under a constraint layout that getRoot returns. The
 * constructor only stores them in final fields, so a binding's views stay fixed for its lifetime.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.fenrelio.joinsauto.presentation.ui.common.view.CommonHeaderView;

import androidx.viewbinding.ViewBinding;

/**
 * The dealer list of one region: the header, the count text and the dealer cards.
 */
public final class ActivityDealerListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CommonHeaderView headerView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView countView;

    /**
     * Arguments are stored as given, without checks.
     */
    public ActivityDealerListBinding(@NonNull ConstraintLayout rootView, @NonNull CommonHeaderView headerView,
            @NonNull RecyclerView recyclerView, @NonNull TextView countView) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.recyclerView = recyclerView;
        this.countView = countView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
