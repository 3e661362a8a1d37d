/*
 * Hosts a WebView screen configured from its launch intent. setupViews reads the mode and title
 * extras and points the header's back button at handleBack. It turns on JavaScript and DOM storage
 * and installs AuthWebViewClient plus an AuthResultBridge exposed to page script under that same
 * name. loadData then loads the url extra. The EmptyViewModel comes lazily from a ViewModelLazy
 * built from two ActivityProvider producers on this activity.
 */
package kr.co.fenrelio.joinsauto.presentation.ui.web;

import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import app.main.BaseActivity;
import app.webview.ActivityProvider;
import app.webview.AuthResultBridge;
import app.webview.AuthWebViewClient;
import app.main.EmptyViewModel;

import binding.WebViewBinding;

import kotlin.jvm.internal.Reflection;

/**
 * Shows the page at the "url" extra under the "page_title" header. In mode "auth" (the
 * "web_view_type" extra) the page runs the phone verification and answers through
 * AuthResultBridge.
 */
public final class WebViewActivity extends BaseActivity {
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(EmptyViewModel.class), new ActivityProvider(this, 1), new ActivityProvider(this, 0));
    public String mode;

    @Override
    public final ViewBinding inflateBinding() {
        return WebViewBinding.inflate(getLayoutInflater());
    }

    @Override
    public final EmptyViewModel getViewModel() {
        return (EmptyViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void setupViews() {
        WebViewBinding binding = (WebViewBinding) getBinding();
        // mode is null when the intent lacks the extra.
        mode = getIntent().getStringExtra("web_view_type");
        String title = getIntent().getStringExtra("page_title");
        // A missing title shows as empty text rather than passing null to the header.
        binding.headerView.setTitle(title == null ? "" : title);
        binding.headerView.setOnBackClickListener(view -> handleBack());
        WebView webView = binding.webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new AuthWebViewClient(this));
        // The interface is added before loadUrl, so script on the first page can already reach it.
        // It is only callable because JavaScript was enabled above.
        webView.addJavascriptInterface(new AuthResultBridge(this), "AuthResultBridge");
    }

    @Override
    public final void loadData() {
        String url = getIntent().getStringExtra("url");
        // Without a url extra nothing is loaded and the WebView stays blank.
        if (url != null) {
            ((WebViewBinding) getBinding()).webView.loadUrl(url);
        }
    }
}
