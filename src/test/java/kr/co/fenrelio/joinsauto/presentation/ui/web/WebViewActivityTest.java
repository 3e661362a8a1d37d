package kr.co.fenrelio.joinsauto.presentation.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import binding.WebViewBinding;

import kr.co.fenrelio.joinsauto.TestDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web page screen: the "page_title" in its header and the "url" loaded. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void theTermsPageOpensUnderItsTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("page_title", "이용 약관").putExtra("url", "http://127.0.0.1:8080/rules/terms.html");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebViewBinding binding = (WebViewBinding) activity.getBinding();
        assertTrue(TestDevice.texts(binding.headerView).contains("이용 약관"));
        assertEquals("http://127.0.0.1:8080/rules/terms.html", shadowOf(binding.webView).getLastLoadedUrl());
    }
}
