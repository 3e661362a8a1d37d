/*
 * Forwards each click on the view it is attached to to the host activity's handleBack. The kind
 * and host are fixed at construction, and every kind value leads to the same call.
 */
package app.main;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {

    public final int kind;

    public final BaseActivity host;

    public ActionClickListener(BaseActivity baseActivity, int i10) {
        this.kind = i10;
        this.host = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                this.host.handleBack();
                return;
            default:
                this.host.handleBack();
                return;
        }
    }
}
