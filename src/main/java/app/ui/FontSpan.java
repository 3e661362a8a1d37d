/*
 * Styles a span in one of two ways chosen by mode, changing draw state and measure state alike so
 * measured widths match the drawn glyphs; only drawing adds the background tint.
 * ViewUtils.highlightText uses mode 0 with a bundled font.
 */
package app.ui;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.core.graphics.ColorUtils;

import io.noties.markwon.core.MarkwonTheme;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 applies the Typeface held in value; any other mode treats value as a MarkwonTheme and draws
 * code-style text: monospace, smaller, on a faint tint of the text colour.
 */
public final class FontSpan extends MetricAffectingSpan {
    public final int mode;
    public final Object value;

    public FontSpan(int mode, Object value) {
        this.mode = mode;
        this.value = value;
    }

    /**
     * Replaces the paint's typeface with value, fake-bolding when the old face was bold and the
     * new one is not; a null value leaves the paint as it was.
     */
    public final void applyTypeface(TextPaint textPaint) {
        Typeface typeface = textPaint.getTypeface();
        int style = typeface != null ? typeface.getStyle() : 0;
        Typeface newTypeface = (Typeface) this.value;
        if (newTypeface != null) {
            // Fake bold when the current style is bold but the new typeface is not
            int lostStyle = (style & (~newTypeface.getStyle())) & 1;
            if (lostStyle != 0) {
                textPaint.setFakeBoldText(true);
            }
            textPaint.setTypeface(newTypeface);
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        int i = this.mode;
        Object obj = this.value;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(textPaint, "textPaint");
                applyTypeface(textPaint);
                return;
            default:
                MarkwonTheme theme = (MarkwonTheme) obj;
                // getClass() throws NullPointerException on a null value before the paint changes.
                theme.getClass();
                textPaint.setTypeface(Typeface.MONOSPACE);
                // Scales the current size, e.g. 16 px becomes 13.92 px.
                textPaint.setTextSize(textPaint.getTextSize() * 0.87f);
                theme.getClass();
                // Alpha 25 of 255 is roughly 10% of the text colour.
                textPaint.bgColor = ColorUtils.setAlphaComponent(textPaint.getColor(), 25);
                return;
        }
    }

    @Override // android.text.style.MetricAffectingSpan
    public final void updateMeasureState(TextPaint textPaint) {
        int i = this.mode;
        Object obj = this.value;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(textPaint, "textPaint");
                applyTypeface(textPaint);
                return;
            default:
                ((MarkwonTheme) obj).getClass();
                textPaint.setTypeface(Typeface.MONOSPACE);
                textPaint.setTextSize(textPaint.getTextSize() * 0.87f);
                return;
        }
    }
}
