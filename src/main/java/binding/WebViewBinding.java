/*
 * Holds the web page screen's header and WebView with their ConstraintLayout root. inflate builds
 * the layout, looks up both views by id and passes them to the constructor. getRoot returns the
 * root for the caller to show.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import kr.co.fenrelio.joinsauto.R;
import kr.co.fenrelio.joinsauto.presentation.ui.common.view.CommonHeaderView;

/**
 * The web page screen: a header with the page title over one WebView.
 */
public final class WebViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final CommonHeaderView headerView;
    @NonNull
    public final WebView webView;

    public WebViewBinding(@NonNull ConstraintLayout rootView, @NonNull CommonHeaderView headerView,
                          @NonNull WebView webView) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root is inflated without layout params from a parent and stays
        // unattached until the caller adds it.
        View root = inflater.inflate(R.layout.activity_web_view, null, false);
        // The layout's top element must be a ConstraintLayout, or this cast throws.
        return new WebViewBinding((ConstraintLayout) root, root.findViewById(R.id.headerView),
                root.findViewById(R.id.webView));
    }
}
