package app.ui;

import android.graphics.Bitmap;

import com.google.android.gms.internal.measurement.b2_2;

import x4.i_2;

public final class GlideLoadListener {
    public final int kind;
    public final w4.a_2 callback;

    public GlideLoadListener(w4.a_2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * model and target must be non-null, and dataSource goes through the same check. Both kinds
     * run identical steps, so kind does not change the outcome.
     */
    public final void onDataLoaded(Object resource, Object model, q1.c_2 target, int dataSource) {
        int i2 = this.kind;
        switch (i2) {
            case 0:
                Bitmap bitmap = (Bitmap) resource;
                i_2.e(model, "model");
                i_2.e(target, "target");
                b2_2.o("dataSource", dataSource);
                return;
            default:
                Bitmap bitmap2 = (Bitmap) resource;
                i_2.e(model, "model");
                i_2.e(target, "target");
                b2_2.o("dataSource", dataSource);
                return;
        }
    }
}
