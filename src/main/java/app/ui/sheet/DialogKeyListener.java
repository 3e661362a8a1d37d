/*
 * Dismisses the sheet when Back is released and consumes that event; every other key event returns
 * false and goes on to the dialog's default handling.
 */
package app.ui.sheet;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final ContentSheetDialogFragment sheet;

    public DialogKeyListener(ContentSheetDialogFragment sheet) {
        super();
        this.sheet = sheet;
    }

    @Override  // android.content.DialogInterface$OnKeyListener
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Acts on release of the back key; returning true consumes that event.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            this.sheet.dismiss();
            return true;
        }

        return false;
    }
}
