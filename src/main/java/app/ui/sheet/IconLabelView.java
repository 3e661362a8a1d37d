/*
 * Builds in code a vertical, centered pair of a square icon above a text label; setColor tints
 * both with one color.
 */
package app.ui.sheet;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.content.res.ColorStateList;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.ImageViewCompat;

public final class IconLabelView extends LinearLayout {
    public final ImageView icon;
    public final TextView label;

    public IconLabelView(Context ctx) {
        super(ctx, null, 0);

        this.setOrientation(LinearLayout.VERTICAL);
        this.setGravity(Gravity.CENTER);

        // icon view
        ImageView iv = new ImageView(ctx);
        // 48 dp converted to pixels by the screen density and truncated; at density 2.75 that is
        // 132 px on each side.
        LayoutParams params = new LayoutParams(((int)(48 * this.getResources().getDisplayMetrics().density)), ((int)(48 * this.getResources().getDisplayMetrics().density)));
        params.gravity = Gravity.CENTER;
        iv.setLayoutParams(params);
        iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        this.icon = iv;

        // label view
        TextView tv = new TextView(ctx);
        params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // A 6 dp gap above the label, e.g. 16 px at density 2.75 (16.5 truncated).
        params.topMargin = ((int)(6 * this.getResources().getDisplayMetrics().density));
        params.gravity = Gravity.CENTER;
        tv.setLayoutParams(params);
        // Negative letter spacing, in ems, draws the label's characters slightly closer together.
        tv.setLetterSpacing(-0.06f);
        // In sp, so the text follows the user's font scale.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        tv.setGravity(Gravity.CENTER);
        this.label = tv;

        this.addView(this.icon);
        this.addView(this.label);
    }

    public final void setColor(int color) {
        // The icon gets the color as a tint list for every state; the label gets it as its text
        // color.
        ColorStateList csl = ColorStateList.valueOf(color);
        ImageViewCompat.setImageTintList(this.icon, csl);
        this.label.setTextColor(color);
    }
}
