/*
 * Static helpers that screens use to prepare views and their data. They turn a content URI into a
 * multipart upload part, convert dp and style a substring of text. Image helpers load through
 * Glide with GlideLoadListener callbacks. The RecyclerView helpers combine the listeners and
 * decorations defined alongside: setupHorizontalList wires DisallowInterceptListener, a horizontal
 * layout and 12 dp spacing, and highlightText depends on FontSpan mode 0.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import app.runner.DispatchRunnable;
import app.ui.sheet.SpacingItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kr.co.fenrelio.joinsauto.R;
import kr.co.fenrelio.joinsauto.presentation.ui.common.view.BadgeTextView;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class ViewUtils {
    /**
     * Reads the whole content stream into memory and wraps it as form field "file". Fails with
     * IllegalArgumentException if the resolver returns no stream.
     */
    public static MultipartBody.Part buildUploadBody(Context context, Uri uri) throws IOException {
        Intrinsics.checkNotNullParameter(uri, "<this>");
        InputStream inputStream = context.getContentResolver().openInputStream(uri);
        if (inputStream == null) {
            throw new IllegalArgumentException("Cannot open uri");
        }
        // available() is only a sizing hint; the buffer starts at 8 KB or more and grows as the
        // copy needs.
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8192, inputStream.available()));
        try {
            ByteStreamsKt.copyTo(inputStream, buffer, 8192);
        } finally {
            // Closed in finally so a failed copy still releases the stream.
            inputStream.close();
        }
        byte[] byteArray = buffer.toByteArray();
        Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
        MediaType mediaType = null;
        try {
            mediaType = MediaType.get("image/*");
        } catch (IllegalArgumentException ignored) {
        }
        RequestBody requestBody = RequestBody.create(byteArray, mediaType);
        // The name always ends in .jpg, whatever the source type, and is unique only to the
        // millisecond.
        String fileName = "upload_" + System.currentTimeMillis() + ".jpg";
        return MultipartBody.Part.createFormData("file", fileName, requestBody);
    }

    /**
     * Text and background colours are resource ids resolved through ContextCompat, but strokeColor
     * is used directly as a colour int; padding and radius are raw pixels, not dp.
     */
    public static BadgeTextView createBadgeView(Context context, String text, int textColorRes, int backgroundColorRes,
            int strokeWidth, int strokeColor) {
        Intrinsics.checkNotNullParameter(text, "text");
        BadgeTextView badgeTextView = new BadgeTextView(context, null, 6);
        badgeTextView.setText(text);
        badgeTextView.setTextColor(ContextCompat.getColor(context, textColorRes));
        badgeTextView.setPadding(16, 8, 16, 8);
        badgeTextView.setBadgeBackgroundColor(ContextCompat.getColor(context, backgroundColorRes));
        badgeTextView.setBadgeCornerRadius(12.0f);
        // A width of zero or less leaves the badge without a stroke.
        if (strokeWidth > 0) {
            badgeTextView.backgroundDrawable.setStroke(strokeWidth, strokeColor);
        }
        return badgeTextView;
    }

    public static int dpToPx(Context context, int dp) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Truncates toward zero: 12 dp at density 2.625 gives 31.5, returned as 31.
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    public static SpannableString highlightText(Context context, String fullText, String targetText, Integer color,
            boolean bold, boolean underline) {
        Typeface typeface;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fullText, "fullText");
        Intrinsics.checkNotNullParameter(targetText, "targetText");
        SpannableString spannableString = new SpannableString(fullText);
        // Only the first occurrence is styled; with no match the text comes back without spans.
        int start = fullText.indexOf(targetText);
        if (start != -1) {
            int end = targetText.length() + start;
            if (color != null) {
                // SPAN_EXCLUSIVE_EXCLUSIVE: text inserted at either edge is not
                // styled.
                spannableString.setSpan(new ForegroundColorSpan(color.intValue()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // A font span is set on every match, bold or regular, so the matched text always gets
            // a bundled face.
            if (bold) {
                typeface = ResourcesCompat.getFont(context, R.font.noto_sans_kr_bold);
            } else {
                typeface = ResourcesCompat.getFont(context, R.font.noto_sans_kr_regular);
            }
            spannableString.setSpan(new FontSpan(0, typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (underline) {
                spannableString.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

    public static SpannableString highlightTextWithDefaults(Context context, String fullText, String targetText,
            Integer color, boolean underline, int defaultsMask) {
        Integer effectiveColor;
        boolean bold;
        boolean effectiveUnderline = false;
        // Bit 8 drops the colour, bit 16 turns bold off and bit 32 drops the underline; other bits
        // are ignored. Example: mask 40 (8 | 32) gives no colour, bold and no underline.
        if ((defaultsMask & 8) != 0) {
            effectiveColor = null;
        } else {
            effectiveColor = color;
        }
        // Bold is on unless bit 16 is set; there is no bold argument.
        bold = (defaultsMask & 16) == 0;
        if ((defaultsMask & 32) == 0) {
            effectiveUnderline = underline;
        }
        return highlightText(context, fullText, targetText, effectiveColor, bold, effectiveUnderline);
    }

    public static void loadImage(ImageView imageView, String url, Function0 onLoaded) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        // centerCrop with RESOURCE disk caching stores the cropped bitmap, so repeat loads skip
        // decoding and cropping.
        RequestBuilder<Bitmap> request = Glide.with(imageView.getContext()).asBitmap().load(url).centerCrop();
        DiskCacheStrategy cacheStrategy = DiskCacheStrategy.RESOURCE;
        // onLoaded runs only on success, before the bitmap is shown.
        request.listener(new GlideLoadListener(onLoaded, 0)).diskCacheStrategy(cacheStrategy).into(imageView);
    }

    public static void setVisibilityDeferred(View view, boolean visible, boolean invisible) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The change runs from the view's message queue after this call returns. visible takes
        // precedence over invisible, and with both false the view becomes GONE.
        view.post(new VisibilityRunnable(view, visible, invisible));
    }

    public static void showKeyboard(EditText editText) {
        editText.requestFocus();
        // Focus is taken at once; the DispatchRunnable runs 100 ms later on the view's queue.
        editText.postDelayed(new DispatchRunnable(16, editText), 100L);
    }

    public static void loadAvatar(ImageView imageView, String url, String fallbackUrl, Function0 onLoaded) {
        RequestBuilder<Bitmap> fallbackRequest;
        RequestManager requestManager = Glide.with(imageView.getContext());
        Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
        DiskCacheStrategy cacheStrategy = DiskCacheStrategy.RESOURCE;
        // A null or blank fallback URL falls back to the bundled no-profile drawable, which
        // carries no listener.
        if (fallbackUrl != null && !fallbackUrl.trim().isEmpty()) {
            fallbackRequest = requestManager.asBitmap().load(fallbackUrl).diskCacheStrategy(cacheStrategy).centerCrop().listener(new GlideLoadListener(onLoaded, 1));
        } else {
            fallbackRequest = requestManager.asBitmap().load(R.drawable.icon_no_profile);
        }
        Intrinsics.checkNotNull(fallbackRequest);
        // The primary request has no listener and no centerCrop, so onLoaded runs only when the
        // fallback URL loads after the primary fails.
        requestManager.asBitmap().load(url).diskCacheStrategy(cacheStrategy).error(fallbackRequest).into(imageView);
    }

    public static void addScrollListener(RecyclerView recyclerView, Function0 onLoadMore) {
        recyclerView.addOnScrollListener(new ScrollBoundaryListener(0, onLoadMore));
    }

    public static void addSpacing(RecyclerView recyclerView, Context context, int spacingDp, int type) {
        // type 0 maps to decoration mode 1, type 1 to mode 0 and any other type to mode 2; the
        // spacing is converted from dp first.
        recyclerView.addItemDecoration(type != 0 ? type != 1 ? new SpacingItemDecoration(dpToPx(context, spacingDp), 2) : new SpacingItemDecoration(dpToPx(context, spacingDp), 0) : new SpacingItemDecoration(dpToPx(context, spacingDp), 1));
    }

    public static void setClickAction(View view, Function1 action) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setOnClickListener(new ClickHandler(action));
    }

    public static void setupHorizontalList(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        recyclerView.addOnItemTouchListener(new DisallowInterceptListener(recyclerView));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // type 0, so the decoration is built with mode 1.
        addSpacing(recyclerView, context, 12, 0);
    }
}
