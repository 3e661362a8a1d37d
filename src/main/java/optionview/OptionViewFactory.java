/*
 * Builds one grid cell per option as a centered TextView. hasOption drives both the selected state
 * and the opacity.
 */
package optionview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import option.OptionGroup;

/** Makes the option grid's cells: the option name, dimmed when the car lacks it. */
public final class OptionViewFactory {
    private OptionViewFactory() {
    }

    public static View createOptionView(OptionGroup group, Context context, boolean hasOption) {
        TextView cell = new TextView(context);
        cell.setText(group.name);
        cell.setGravity(Gravity.CENTER);
        cell.setSelected(hasOption);
        cell.setAlpha(hasOption ? 1f : 0.3f);
        // Weight 1 on the row and column specs plus width 0 makes cells share the row width evenly
        // instead of sizing to their text. UNDEFINED lets GridLayout put each cell in the next
        // free slot.
        GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f));
        params.width = 0;
        cell.setLayoutParams(params);
        return cell;
    }
}
