/*
 * Window insets listener that pads its view from the insets it receives and passes the insets on
 * unchanged.
 */
package app.main;

import O.q0_2;

import android.view.View;

import graphics.Insets;

import insets.OnApplyWindowInsetsListener;
import insets.WindowInsetsCompat;

import internal.Intrinsics;

public final class BottomInsetsPaddingListener implements OnApplyWindowInsetsListener {

    public final boolean applyBottomInset;

    public BottomInsetsPaddingListener(boolean z) {
        this.applyBottomInset = z;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Intrinsics.e(view, "v");
        q0_2 impl = windowInsets.a;
        Insets imeInsets = impl.f(8);
        Intrinsics.d(imeInsets, "getInsets(...)");
        Insets sysInsets = impl.f(647);
        Intrinsics.d(sysInsets, "getInsets(...)");
        // For example, with applyBottomInset true, imeInsets.d 300 and sysInsets.d 48, the bottom
        // padding is 300. With imeInsets.d 0, or with the flag false, it is 48.
        int bottomPadding = (applyBottomInset && imeInsets.d > 0) ? imeInsets.d : sysInsets.d;
        view.setPadding(sysInsets.a, 0, sysInsets.c, bottomPadding);
        return windowInsets;
    }
}
