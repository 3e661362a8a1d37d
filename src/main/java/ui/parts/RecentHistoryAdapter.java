/*
 * List adapter for recent searches: createBinding builds a row view, and bind fills it with a
 * JoinsCom0201Dto's car number. A click on the row runs a ClickHandler built from the adapter, 10
 * and that row's item.
 */
package ui.parts;

import androidx.viewbinding.ViewBindings;
import diff.ComparatorItemCallback;
import app.adapter.BaseItemAdapter;
import app.dealer.list.ClickHandler;
import app.dealer.list.DiffComparator;
import app.ui.ViewUtils;
import binding.RoundTextBinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kr.co.fenrelio.joinsauto.data.dto.response.parts.JoinsCom0201Dto;
import kr.co.fenrelio.joinsauto.presentation.ui.common.view.RoundLinearLayout;

import kotlin.jvm.internal.Intrinsics;
import kr.co.fenrelio.joinsauto.R;

public final class RecentHistoryAdapter extends BaseItemAdapter {
    public final PartsCallback callback;

    public RecentHistoryAdapter(PartsCallback partsCallback) {
        // Item diffing runs through ComparatorItemCallback with DiffComparator(20).
        super(new ComparatorItemCallback(new DiffComparator(20)));
        this.callback = partsCallback;
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        View inflate = inflater.inflate(R.layout.item_recent_history, parent, false);
        // The row root must be a RoundLinearLayout that contains carNumberText; otherwise the call
        // ends in an exception naming the missing ID.
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.carNumberText);
        if (textView != null) {
            return new RoundTextBinding((RoundLinearLayout) inflate, textView);
        }
        String resourceName = inflate.getResources().getResourceName(R.id.carNumberText);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void bind(ViewBinding viewBinding, Object obj) {
        RoundTextBinding roundTextBinding = (RoundTextBinding) viewBinding;
        // Items are cast to JoinsCom0201Dto, so the list must hold only those.
        JoinsCom0201Dto joinsCom0201Dto = (JoinsCom0201Dto) obj;
        Intrinsics.checkNotNullParameter(roundTextBinding, "binding");
        roundTextBinding.text.setText(joinsCom0201Dto.getPcs_carNum());
        RoundLinearLayout root = roundTextBinding.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The click action is set again on every bind, so a recycled row always acts on the item
        // it currently shows.
        ViewUtils.setClickAction(root, new ClickHandler(this, 10, joinsCom0201Dto));
    }
}
