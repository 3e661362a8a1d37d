/*
 * Holds the views of a single notice screen so its code can set the date, load the body into the
 * WebView and fill the attachment RecyclerView. All six views are passed in already found; the
 * constructor stores them and getRoot returns the root.
 */
package binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * One notice: its date, the divider, the body's WebView and the attachment list.
 */
public final class NoticeContentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout loadingIndicator;
    @NonNull
    public final RecyclerView noticeList;
    @NonNull
    public final TextView noticeDate;
    /**
     * The divider is typed as a TextView, so the view passed in for it must actually be one.
     */
    @NonNull
    public final TextView viewLine;
    @NonNull
    public final WebView webView;

    public NoticeContentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout loadingIndicator,
                                @NonNull RecyclerView noticeList, @NonNull TextView noticeDate,
                                @NonNull TextView viewLine, @NonNull WebView webView) {
        this.rootView = rootView;
        this.loadingIndicator = loadingIndicator;
        this.noticeList = noticeList;
        this.noticeDate = noticeDate;
        this.viewLine = viewLine;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
