/*
 * Text view that exposes a checked flag as the standard checked drawable state, so state-list
 * backgrounds and colors follow it; setChecked and toggle update the flag and refresh the drawable
 * state.
 */
package app.ui.sheet;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

public final class CheckableView extends AppCompatTextView implements Checkable {
    public static final int[] CHECKED_STATE_SET = { android.R.attr.state_checked };
    public boolean checked;

    public CheckableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved for the checked state merged below.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (this.checked) {
            mergeDrawableStates(state, CHECKED_STATE_SET);
        }
        Intrinsics.checkNotNull(state);
        return state;
    }

    @Override
    public final boolean isChecked() {
        return this.checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // Refreshes only on a real change; assigning the public field directly skips the refresh.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public final void toggle() {
        setChecked(!this.checked);
    }
}
