package app.webview;

import kotlin.text.StringsKt;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.common.dialog.ConfirmDialog;

import app.joins.intent.CallbackTask;
import app.joins.intent.IntentExtras;

import java.net.URISyntaxException;

import kotlin.jvm.internal.Intrinsics;

import kr.co.fenrelio.joinsauto.presentation.ui.web.WebViewActivity;

public final class AuthWebViewClient extends WebViewClient {

    public final WebViewActivity activity;

    public AuthWebViewClient(WebViewActivity activity) {
        this.activity = activity;
    }

    private static Intent parseExternalIntent(String url) throws URISyntaxException {
        // Clearing component and selector and adding CATEGORY_BROWSABLE means the URL can't name
        // an exact class, and only activities that accept browsable links can receive it. parseUri
        // throws URISyntaxException on a malformed URL.
        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);
        return intent;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        activity.getViewModel().setLoading(true);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        activity.getViewModel().setLoading(false);
        // In "auth" mode the verification script is started on every finished page, not just the
        // first.
        if (Intrinsics.areEqual(
                activity.mode,
                "auth") && view != null) {

            view.loadUrl("javascript:startKMCert()");
        }
    }

    @Override
    public void onReceivedError(
            WebView view,
            WebResourceRequest request,
            WebResourceError error) {
        super.onReceivedError(view,
                request,
                error);
        // An image or script that fails leaves the page that loaded standing.
        if (!request.isForMainFrame()) {
            return;
        }
        activity.getViewModel().showMessage("에러가 발생했습니다.\n관리자에게 문의해주세요");
        activity.finish();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        try {

            if (url.startsWith("intent://")) {


                String packageKey = "package=";
                String packageName;

                // Takes the package name between "package=" and the next ";".
                int startIndex = StringsKt.indexOf(url, packageKey, 0, false);
                if (startIndex != -1) {
                    packageName = url.substring(packageKey.length() + startIndex, url.length());
                    Intrinsics.checkNotNullExpressionValue(packageName, "substring(...)");
                } else {
                    packageName = url;
                }
                int semicolonIndex = StringsKt.indexOf(
                        packageName,
                        ";",
                        0,
                        false);
                if (semicolonIndex != -1) {
                    packageName = packageName.substring(0, semicolonIndex);
                    Intrinsics.checkNotNullExpressionValue(packageName, "substring(...)");
                }

                try {

                    // Both branches only look the package up; a NameNotFoundException is what
                    // signals that it is missing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                        IntentExtras.checkApplicationInfo(
                                activity.getPackageManager(),
                                packageName,
                                IntentExtras.emptyApplicationFlags());
                    } else {

                        activity.getPackageManager().getApplicationInfo(packageName, 0);
                    }
                } catch (PackageManager.NameNotFoundException ignored) {
                    // The dialog carries a CallbackTask holding the package name and an
                    // ActionRunner of kind 0, which shows the cancellation message and closes the
                    // activity.
                    ConfirmDialog installDialog =
                            new ConfirmDialog(
                                activity,
                                    "앱 설치",
                                    "인증 앱이 설치되어있지 않습니다.\n설치하시겠습니까?",
                                    null,
                                    "설치",
                                    "취소",
                                    true,
                                    false,
                                    null,
                                    new CallbackTask(
                                            activity,
                                            2,
                                            packageName),
                                    new ActionRunner(
                                            0,
                                            activity),
                                            392);

                    installDialog.show();

                    // Returns without launching, so the WebView neither loads the intent URL nor
                    // starts the app.
                    return true;
                }

                // An installed package still goes through parseUri. If no activity matches,
                // startActivity throws and the catch below shows the error.
                Intent intent = parseExternalIntent(url);
                activity.startActivity(intent);
                return true;
            }


            // These schemes skip the install check and launch straight away.
            if (url.startsWith("tauthlink://")) {

                Intent intent = parseExternalIntent(url);
                activity.startActivity(intent);
                return true;
            }

            if (url.startsWith("ktauthexternalcall://")) {

                Intent intent = parseExternalIntent(url);
                activity.startActivity(intent);
                return true;
            }

            if (url.startsWith("upluscorporation://")) {

                Intent intent = parseExternalIntent(url);
                activity.startActivity(intent);
                return true;
            }

            // A null view makes checkNotNull throw, which the catch turns into the error message.
            Intrinsics.checkNotNull(view);
            view.loadUrl(url);
            // Returning true after loading the URL manually keeps the WebView from handling the
            // same URL a second time.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // An authentication app that can't be started is told, not left to stall the page.
            activity.getViewModel().showMessage("에러가 발생했습니다.\n관리자에게 문의해주세요");

            // True is returned even on failure, so the WebView never loads the URL itself.
            return true;
        }
    }
}
