/*
 * Once the dialog is shown, finds the bottom sheet container and removes its background, so only
 * the sheet's own content draws there; if the container is not found nothing changes.
 */
package app.ui.sheet;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import android.app.Dialog;

import kr.co.fenrelio.joinsauto.R;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final Dialog dialog;

    public DialogShowListener(Dialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override  // android.content.DialogInterface$OnShowListener
    public final void onShow(DialogInterface shownDialog) {
        FrameLayout container = (FrameLayout)this.dialog.findViewById(R.id.design_bottom_sheet);
        if(container != null) {
            container.setBackground(null);
        }
    }
}
