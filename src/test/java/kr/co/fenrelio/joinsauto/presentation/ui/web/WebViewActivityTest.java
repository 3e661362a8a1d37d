/*
 * Robolectric tests of the web page screen, run without a server. openTerms builds the activity
 * with page_title and url extras. The first test reads the header's texts and the last URL the
 * shadow WebView loaded. The second calls the WebViewClient the activity installed with proxy
 * requests and one fixed connection error: a failed subresource leaves the screen open, a failed
 * main frame finishes it.
 */
package kr.co.fenrelio.joinsauto.presentation.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;

import java.lang.reflect.Proxy;

import binding.WebViewBinding;

import kr.co.fenrelio.joinsauto.TestDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web page screen: the "page_title" in its header, the "url" loaded, and what a load error closes. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    private static WebViewActivity openTerms() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("page_title", "이용 약관").putExtra("url", "http://127.0.0.1:8080/rules/terms.html");
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    @Test
    public void theTermsPageOpensUnderItsTitle() {
        WebViewActivity activity = openTerms();
        WebViewBinding binding = (WebViewBinding) activity.getBinding();
        assertTrue(TestDevice.texts(binding.headerView).contains("이용 약관"));
        // The shadow records the URL passed to loadUrl, so the check needs no network.
        assertEquals("http://127.0.0.1:8080/rules/terms.html", shadowOf(binding.webView).getLastLoadedUrl());
    }

    private static WebResourceRequest request(boolean mainFrame) {
        // A dynamic proxy answers for WebResourceRequest: isForMainFrame returns the given flag,
        // and any other method called gets the same image Uri, which is what getUrl needs.
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class},
                (proxy, method, args) -> method.getName().equals("isForMainFrame") ? mainFrame : Uri.parse("http://127.0.0.1:8080/a.png"));
    }

    @Test
    public void aFailedImageLeavesThePageOpenAFailedPageClosesIt() {
        WebViewActivity activity = openTerms();
        WebViewBinding binding = (WebViewBinding) activity.getBinding();
        // The client the activity set on its WebView, so the calls below run the activity's own
        // error handling.
        WebViewClient client = shadowOf(binding.webView).getWebViewClient();
        WebResourceError error = new WebResourceError() {
            @Override
            public int getErrorCode() {
                return WebViewClient.ERROR_CONNECT;
            }

            @Override
            public CharSequence getDescription() {
                return "net::ERR_CONNECTION_REFUSED";
            }
        };

        // A failed subresource, such as an image, is not a main-frame request, so the screen stays
        // open.
        client.onReceivedError(binding.webView, request(false), error);
        assertFalse(activity.isFinishing());
        // The same error on the main frame finishes the activity.
        client.onReceivedError(binding.webView, request(true), error);
        assertTrue(activity.isFinishing());
    }
}
