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
        // Acts on release of the back key (code 4, action 1); returning true consumes that event.
        if(keyCode == 4 && event.getAction() == 1) {
            this.sheet.dismiss();
            return true;
        }

        return false;
    }
}
