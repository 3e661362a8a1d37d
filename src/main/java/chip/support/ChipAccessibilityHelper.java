/*
 * Presents a Chip to accessibility services as virtual views through VirtualViewHelper.
 * getVisibleVirtualViews decides which ids exist, and onPopulateNodeForVirtualView fills the node
 * for each one.
 */
package chip.support;

import accessibility.NodeAction;
import accessibility.NodeInfo;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import touchhelper.VirtualViewHelper;

public final class ChipAccessibilityHelper extends VirtualViewHelper {
    public final Chip chip;

    /**
     * The second chip goes to the superclass as the host view, while the first is the one queried
     * for text, bounds and state.
     */
    public ChipAccessibilityHelper(Chip chip, Chip chip2) {
        super(chip2);
        this.chip = chip;
    }

    @Override
    public final void getVisibleVirtualViews(ArrayList arrayList) {
        // Virtual view 0 is the chip itself, 1 is its close icon.
        arrayList.add(0);
        Rect rect = Chip.K;
        // Id 1 is listed only when all three checks pass and the drawable exists with
        // closeIconVisible set; otherwise only id 0 is reported.
        if (chip.c()) {
            ChipBackgroundDrawable chipDrawable = chip.s;
            if (chipDrawable != null && chipDrawable.closeIconVisible && chip.v != null) {
                arrayList.add(1);
            }
        }
    }

    @Override
    public final void onPopulateNodeForVirtualView(int i, NodeInfo hVar) {
        AccessibilityNodeInfo accessibilityNodeInfo = hVar.info;
        if (i == 1) {
            Chip chip2 = chip;
            // An explicit close-icon description wins. Otherwise a string resource is formatted
            // with the chip text, where empty text becomes "", and the result is trimmed.
            CharSequence closeIconContentDescription = chip2.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                accessibilityNodeInfo.setContentDescription(closeIconContentDescription);
            } else {
                CharSequence text = chip2.getText();
                Context context = chip2.getContext();
                accessibilityNodeInfo.setContentDescription(context.getString(2131820776, !TextUtils.isEmpty(text) ? text : "").trim());
            }
            accessibilityNodeInfo.setBoundsInParent(Chip.a(chip2));
            // The close-icon node is clickable, and its enabled state follows the chip.
            hVar.addAction(NodeAction.ACTION_CLICK);
            accessibilityNodeInfo.setEnabled(chip2.isEnabled());
            return;
        }
        // Every id other than 1 gets an empty description and the bounds in Chip.K.
        accessibilityNodeInfo.setContentDescription("");
        accessibilityNodeInfo.setBoundsInParent(Chip.K);
    }
}
