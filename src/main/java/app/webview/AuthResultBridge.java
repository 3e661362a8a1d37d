/*
 * Exposes a script-callable method that returns the verified name and phone to whoever started the
 * web activity, then closes it.
 */
package app.webview;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import kotlin.jvm.internal.Intrinsics;

import kr.co.fenrelio.joinsauto.presentation.ui.web.WebViewActivity;

public final class AuthResultBridge {

    public final WebViewActivity activity;

    public AuthResultBridge(WebViewActivity activity) {
        this.activity = activity;
    }

    // Called from the page's script once identity verification has finished.
    @JavascriptInterface
    public final void onAuthResult(String name, String phone) {

        // These Kotlin null checks throw before any result is set, so a null argument leaves the
        // activity open.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(phone, "phone");

        Intent intent = new Intent();
        intent.putExtra("name", name);
        intent.putExtra("phone", phone);

        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
