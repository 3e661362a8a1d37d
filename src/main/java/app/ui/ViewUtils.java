package app.ui;

import L5.A_2;
import L5.B_2;
import L5.o_2;
import L5.p_2;
import L5.t_2;
import L5.u_2;
import L5.v_2;

import Z0.k_2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.webview.ActionRunner;
import app.runner.DispatchRunnable;
import app.ui.sheet.SpacingItemDecoration;

import com.bumptech.glide.l_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import kr.co.fenrelio.joinsauto.R;
import kr.co.fenrelio.joinsauto.presentation.ui.common.view.BadgeTextView;

import s0.I_2;

import x4.i_2;

public final class ViewUtils {
    /**
     * The whole uri content is read into memory and wrapped as a multipart part named "file".
     * Throws IllegalArgumentException when the stream cannot be opened.
     */
    public static u_2 buildUploadBody(Context context, Uri uri) throws IOException {
        i_2.e(uri, "<this>");
        InputStream inputStream = context.getContentResolver().openInputStream(uri);
        if (inputStream == null) {
            throw new IllegalArgumentException("Cannot open uri");
        }
        // The initial capacity is at least 8192 bytes, or the available() hint if larger. The
        // buffer grows beyond it as needed.
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8192, inputStream.available()));
        W5.g_2.d(inputStream, buffer);
        byte[] byteArray = buffer.toByteArray();
        i_2.d(byteArray, "toByteArray(...)");
        int i = B_2.a;
        E4.g_2 typePattern = t_2.d;
        t_2 mediaType = null;
        try {
            // If parsing fails, the media type stays null instead of failing the upload.
            mediaType = X1.a_2.m("image/*");
        } catch (IllegalArgumentException ignored) {
        }
        int length = byteArray.length;
        M5.c_2.a(byteArray.length, 0, length);
        A_2 requestBody = new A_2(mediaType, length, byteArray);
        // The name always ends in .jpg whatever the content is. Two calls in the same millisecond
        // produce the same name.
        String fileName = "upload_" + System.currentTimeMillis() + ".jpg";
        StringBuilder sb = new StringBuilder("form-data; name=");
        t_2 multipartType = v_2.f;
        Y2.b_2.d("file", sb);
        if (fileName != null) {
            sb.append("; filename=");
            Y2.b_2.d(fileName, sb);
        }
        String disposition = sb.toString();
        o_2 headersBuilder = new o_2(0);
        headersBuilder.c("Content-Disposition", disposition);
        p_2 headers = headersBuilder.d();
        // Part headers may not carry Content-Type or Content-Length, since those come from the
        // body. Only Content-Disposition is set above.
        if (headers.b("Content-Type") != null) {
            throw new IllegalArgumentException("Unexpected header: Content-Type");
        }
        if (headers.b("Content-Length") != null) {
            throw new IllegalArgumentException("Unexpected header: Content-Length");
        }
        return new u_2(headers, requestBody);
    }

    public static BadgeTextView createBadgeView(Context context, String text, int textColorRes, int backgroundColorRes,
            int strokeWidth, int strokeColor) {
        i_2.e(text, "text");
        BadgeTextView badgeTextView = new BadgeTextView(context, null, 6);
        badgeTextView.setText(text);
        badgeTextView.setTextColor(E.f_2.c(context, textColorRes));
        // These padding values are raw pixels, not dp, so the badge looks smaller on dense
        // screens.
        badgeTextView.setPadding(16, 8, 16, 8);
        badgeTextView.setBadgeBackgroundColor(E.f_2.c(context, backgroundColorRes));
        badgeTextView.setBadgeCornerRadius(12.0f);
        if (strokeWidth > 0) {
            // A stroke is added only for a positive width. Zero or negative width leaves the badge
            // without a border.
            badgeTextView.backgroundDrawable.setStroke(strokeWidth, strokeColor);
        }
        return badgeTextView;
    }

    public static int dpToPx(Context context, int dp) {
        i_2.e(context, "context");
        // Truncates toward zero: 10dp at density 2.75 gives 27px, not 27.5.
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    public static SpannableString highlightText(Context context, String fullText, String targetText, Integer color,
            boolean bold, boolean underline) {
        Typeface typeface;
        i_2.e(context, "context");
        i_2.e(fullText, "fullText");
        i_2.e(targetText, "targetText");
        SpannableString spannableString = new SpannableString(fullText);
        // Only the first occurrence of targetText is styled. If it isn't found, the text comes
        // back with no spans.
        int start = E4.h.e0(fullText, targetText, 0, false, 6);
        if (start != -1) {
            int end = targetText.length() + start;
            if (color != null) {
                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not
                // styled.
                spannableString.setSpan(new ForegroundColorSpan(color.intValue()), start, end, 33);
            }
            if (bold) {
                typeface = F.p_2.b(context, R.font.noto_sans_kr_bold);
            } else {
                typeface = F.p_2.b(context, R.font.noto_sans_kr_regular);
            }
            // The font span is always applied. A non-bold target still switches to the regular
            // font file.
            spannableString.setSpan(new FontSpan(0, typeface), start, end, 33);
            if (underline) {
                spannableString.setSpan(new UnderlineSpan(), start, end, 33);
            }
        }
        return spannableString;
    }

    public static SpannableString highlightTextWithDefaults(Context context, String fullText, String targetText,
            Integer color, boolean underline, int defaultsMask) {
        Integer num2;
        boolean z2;
        boolean z3 = false;
        // Bit 8 drops color, bit 16 turns bold off, and bit 32 drops underline. For example, mask
        // 24 gives no color and no bold, with underline as passed.
        if ((defaultsMask & 8) != 0) {
            num2 = null;
        } else {
            num2 = color;
        }
        z2 = (defaultsMask & 16) == 0;
        if ((defaultsMask & 32) == 0) {
            z3 = underline;
        }
        return highlightText(context, fullText, targetText, num2, z2, z3);
    }

    public static void loadImage(ImageView imageView, String url, ActionRunner onLoaded) {
        i_2.e(imageView, "<this>");
        com.bumptech.glide.j_2 request = (com.bumptech.glide.j_2) com.bumptech.glide.b_2.d(imageView.getContext()).l().G(url).g();
        k_2 cacheStrategy = k_2.d;
        ((com.bumptech.glide.j_2) request.F(new GlideLoadListener(onLoaded, 0)).f(cacheStrategy)).D(imageView);
    }

    public static void setVisibilityDeferred(View view, boolean visible, boolean invisible) {
        i_2.e(view, "<this>");
        // Posting defers the change to a later pass of the view's message queue. When several
        // calls are queued, the last one wins.
        view.post(new VisibilityRunnable(view, visible, invisible));
    }

    public static void showKeyboard(EditText editText) {
        editText.requestFocus();
        // Focus is requested at once. The follow-up runnable runs 100 ms later on the view's
        // handler.
        editText.postDelayed(new DispatchRunnable(16, editText), 100L);
    }

    public static void loadAvatar(ImageView imageView, String url, String fallbackUrl, w4.a_2 onLoaded) {
        com.bumptech.glide.j_2 fallbackRequest;
        l_2 requestManager = com.bumptech.glide.b_2.d(imageView.getContext());
        i_2.d(requestManager, "with(...)");
        k_2 cacheStrategy = k_2.d;
        // A null or blank fallbackUrl uses the bundled no-profile drawable instead.
        if (fallbackUrl != null && !E4.h.g0(fallbackUrl)) {
            fallbackRequest = ((com.bumptech.glide.j_2) ((com.bumptech.glide.j_2) requestManager.l().G(fallbackUrl).f(cacheStrategy)).g()).F(new GlideLoadListener(onLoaded, 1));
        } else {
            com.bumptech.glide.j_2 placeholderRequest = requestManager.l();
            p1.a_2 options = placeholderRequest.G(R.drawable.icon_no_profile);
            Context context = placeholderRequest.G;
            p1.a_2 themedOptions = (com.bumptech.glide.j_2) options.u(context.getTheme());
            String packageName = context.getPackageName();
            // This is a process-wide map shared by every call, keyed by package name.
            ConcurrentHashMap signatures = s1.b_2.a;
            // Cache one version signature per package, based on the app's version code
            X0.e versionKey = (X0.e) signatures.get(packageName);
            if (versionKey == null) {
                PackageInfo packageInfo;
                try {
                    packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
                    packageInfo = null;
                }
                // If package info can't be read, a random UUID is used. It stays cached for this
                // process but differs on each start.
                String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
                s1.d_2 newKey = new s1.d_2(version);
                // putIfAbsent keeps whichever key another thread stored first, so all callers
                // share one instance.
                versionKey = (X0.e) signatures.putIfAbsent(packageName, newKey);
                if (versionKey == null) {
                    versionKey = newKey;
                }
            }
            // uiMode & 48 is the night-mode mask, so day and night placeholders are keyed
            // separately.
            int nightMode = context.getResources().getConfiguration().uiMode & 48;
            fallbackRequest = (com.bumptech.glide.j_2) themedOptions.s(new s1.a_2(nightMode, versionKey));
        }
        i_2.b(fallbackRequest);
        ((com.bumptech.glide.j_2) requestManager.l().G(url).f(cacheStrategy)).C(fallbackRequest).D(imageView);
    }

    public static void addScrollListener(RecyclerView recyclerView, w4.a_2 onLoadMore) {
        // onLoadMore runs on downward scrolls once the last visible index is within two of the
        // item count.
        recyclerView.h(new ScrollBoundaryListener(0, onLoadMore));
    }

    public static void addSpacing(RecyclerView recyclerView, Context context, int spacingDp, int type) {
        // The type maps to decoration modes: type 0 gives mode 1, type 1 gives mode 0, and any
        // other value gives mode 2. The spacing is converted from dp first.
        recyclerView.g(type != 0 ? type != 1 ? new SpacingItemDecoration(dpToPx(context, spacingDp), 2) : new SpacingItemDecoration(dpToPx(context, spacingDp), 0) : new SpacingItemDecoration(dpToPx(context, spacingDp), 1));
    }

    public static void setClickAction(View view, w4.l_2 action) {
        i_2.e(view, "<this>");
        view.setOnClickListener(new ClickHandler(new x4.o_2(), 0, action));
    }

    public static void setupHorizontalList(RecyclerView recyclerView, I_2 adapter) {
        i_2.e(adapter, "adapter");
        // Any touch on this list stops the parent from intercepting, so the horizontal drag stays
        // with the list.
        recyclerView.D.add(new DisallowInterceptListener(recyclerView));
        recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(0));
        recyclerView.setAdapter(adapter);
        Context context = recyclerView.getContext();
        i_2.d(context, "getContext(...)");
        // 12dp spacing with type 0, which uses decoration mode 1.
        addSpacing(recyclerView, context, 12, 0);
    }
}
