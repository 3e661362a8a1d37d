/*
 * Displays the bundled license list, read from a raw resource and rendered as Markdown with
 * Markwon into a scrolling text view under a common header. loadData reads the whole resource as
 * UTF-8, closes the reader on both success and failure, and renders the text. If rendering yields
 * nothing, it shows the plain text instead. setupViews tints the status bar with the Neutral50
 * color, while the observer, navigation and click hooks are empty.
 */
package kr.co.fenrelio.joinsauto.presentation.ui.main.other.open_license;

import androidx.viewbinding.ViewBinding;

import androidx.core.content.ContextCompat;


import binding.TextBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.io.TextStreamsKt;

import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import io.noties.markwon.Markwon;


import app.main.BaseActivity;
import app.main.EmptyViewModel;


import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kr.co.fenrelio.joinsauto.R;
import kr.co.fenrelio.joinsauto.presentation.ui.common.view.CommonHeaderView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;
import kotlin.io.CloseableKt;

public final class OpenLicenseActivity extends BaseActivity implements View.OnClickListener {
    @Override
    public final EmptyViewModel getViewModel() {
        // ViewModelProvider keeps one EmptyViewModel per activity store, so repeated calls return
        // the same instance.
        return new ViewModelProvider(this).get(EmptyViewModel.class);
    }

    @Override
    public final ViewBinding inflateBinding() {
        View view = this.getLayoutInflater().inflate(R.layout.lo_text, null, false);

        // Remember the id being checked so the error can name the missing view
        int id = R.id.headerView;
        if ((CommonHeaderView) ViewBindings.findChildViewById(view, R.id.headerView) != null) {
            id = R.id.scroll_view;
            // The scroll view must exist for the binding to succeed, but it is not stored in it;
            // only the TextView is kept.
            if ((ScrollView) ViewBindings.findChildViewById(view, R.id.scroll_view) != null) {
                id = R.id.textView;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView);
                if (textView != null) {
                    return new TextBinding((ConstraintLayout) view, textView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void handlePendingNavigation() {
    }

    @Override
    public final void setupObservers() {
    }

    public final int getToolbarColor() {
        return ContextCompat.getColor(this, R.color.Neutral50);
    }

    @Override
    public final void closeScreen() {
        this.finish();
    }

    @Override
    public final void loadData() {
        try {
            InputStream inputStream = this.getResources().openRawResource(R.raw.licenses);
            Intrinsics.checkNotNullExpressionValue(inputStream, "openRawResource(...)");
            Charset charset = Charsets.UTF_8;
            InputStreamReader streamReader = new InputStreamReader(inputStream, charset);
            // Buffered with 8192 chars. Because of the UTF-8 decoding, the raw file must be stored
            // in that encoding to display correctly.
            BufferedReader reader = new BufferedReader(streamReader, 8192);
            String licenseText;
            try {
                licenseText = TextStreamsKt.readText(reader);
            } catch (Throwable error) {
                // On a read failure the reader is closed through closeFinally, which adds any
                // close error as suppressed to the original before that one is rethrown.
                try {
                    throw error;
                } finally {
                    CloseableKt.closeFinally(reader, error);
                }
            }
            // Only reached when readText succeeded, so the reader is closed exactly once on each
            // path.
            reader.close();
            Markwon markwon = Markwon.create(this);
            TextView textView = ((TextBinding) this.getBinding()).text;
            Spanned editableText = markwon.toMarkdown(licenseText);

            // TextUtils.isEmpty treats null and zero length alike. If Markwon produced no text
            // from a non-empty source, the raw text is shown unstyled rather than leaving the page
            // blank.
            if (TextUtils.isEmpty(editableText) && !TextUtils.isEmpty(licenseText)) {
                editableText = new SpannableStringBuilder(licenseText);
            }
            markwon.setParsedMarkdown(textView, editableText);
        } catch (Throwable thrown) {
            // Any throwable, including a checked IOException from reading, leaves loadData
            // unchanged, even though the method declares no checked exceptions.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void setupViews() {
        updateStatusBarColor(getToolbarColor(), true);
    }

    @Override
    public void onClick(View view) {
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into a no-op, so the original throwable is thrown as it is.
        // The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
