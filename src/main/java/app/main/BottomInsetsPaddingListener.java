package app.main;

import android.view.View;

import androidx.core.graphics.Insets;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.internal.Intrinsics;

public final class BottomInsetsPaddingListener implements OnApplyWindowInsetsListener {

    public final boolean applyBottomInset;

    public BottomInsetsPaddingListener(boolean z) {
        this.applyBottomInset = z;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Intrinsics.checkNotNullParameter(view, "v");
        WindowInsetsCompat impl = windowInsets;
        Insets imeInsets = impl.getInsets(8);
        Intrinsics.checkNotNullExpressionValue(imeInsets, "getInsets(...)");
        Insets sysInsets = impl.getInsets(647);
        Intrinsics.checkNotNullExpressionValue(sysInsets, "getInsets(...)");
        // A non-zero imeInsets bottom wins only when applyBottomInset is set. With ime bottom 800
        // and sys bottom 48 that gives 800; with ime bottom 0 it gives 48.
        int bottomPadding = (applyBottomInset && imeInsets.bottom > 0) ? imeInsets.bottom : sysInsets.bottom;
        // Top padding is always 0, and the insets are returned without being consumed.
        view.setPadding(sysInsets.left, 0, sysInsets.right, bottomPadding);
        return windowInsets;
    }
}
