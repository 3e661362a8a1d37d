package area;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ui.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The content of a region or district sheet: one row per item, the selected one marked. A tapped
 * row goes to onPick. binding is the row container while the view exists, else null.
 */
public final class AreaSelectFragment extends Fragment {
    public final String placeholder;
    public final Function1 onPick;
    public List items = new ArrayList();
    public String selectedItem;
    public LinearLayout binding;

    public AreaSelectFragment(String placeholder, Function1 onPick) {
        this.placeholder = placeholder;
        this.onPick = onPick;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(requireContext());
        binding = new LinearLayout(requireContext());
        binding.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(binding);
        refresh();
        return scrollView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /** Rebuilds the rows from items and selectedItem. */
    public final void refresh() {
        binding.removeAllViews();
        int padding = ViewUtils.dpToPx(requireContext(), 16);
        for (Object item : items) {
            TextView row = new TextView(requireContext());
            row.setText((String) item);
            row.setPadding(padding, padding, padding, padding);
            row.setSelected(item.equals(selectedItem));
            row.setOnClickListener(v -> onPick.invoke(item));
            binding.addView(row);
        }
    }
}
