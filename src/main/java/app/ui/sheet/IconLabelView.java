package app.ui.sheet;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.ImageViewCompat;

/**
 * Vertical layout with an icon above a label, both centred (gravity 17).
 */
public final class IconLabelView extends LinearLayout {
    public final ImageView icon;
    public final TextView label;

    public IconLabelView(Context ctx) {
        super(ctx, null, 0);

        this.setOrientation(LinearLayout.VERTICAL);
        this.setGravity(17);

        // icon view
        ImageView iv = new ImageView(ctx);
        // 48dp square converted to pixels; at density 2.0 that is 96px, truncated toward zero.
        LayoutParams params = new LayoutParams(((int)(48 * this.getResources().getDisplayMetrics().density)), ((int)(48 * this.getResources().getDisplayMetrics().density)));
        params.gravity = 17;
        iv.setLayoutParams(params);
        iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        this.icon = iv;

        // label view
        TextView tv = new TextView(ctx);
        params = new LayoutParams(-2, -2);
        // 6dp gap above the label.
        params.topMargin = ((int)(6 * this.getResources().getDisplayMetrics().density));
        params.gravity = 17;
        tv.setLayoutParams(params);
        tv.setLetterSpacing(-0.06f);
        // Unit 1 is sp, so the text follows the user's font scale.
        tv.setTextSize(1, 14f);
        tv.setGravity(17);
        this.label = tv;

        this.addView(this.icon);
        this.addView(this.label);
    }

    /**
     * Icon tint and label colour are set to one colour for every state.
     */
    public final void setColor(int color) {
        ColorStateList csl = ColorStateList.valueOf(color);
        ImageViewCompat.setImageTintList(this.icon, csl);
        this.label.setTextColor(color);
    }
}
