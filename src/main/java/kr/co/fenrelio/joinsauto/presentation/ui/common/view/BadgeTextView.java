/*
 * Renders text as a badge: a GradientDrawable rectangle built from the badge attributes becomes
 * the background, and the text size and margin layout params are fixed. The setters change that
 * same drawable object, which stays the view's background, so a new color or radius shows without
 * setting the background again. Elevation is applied to the view itself.
 */
package kr.co.fenrelio.joinsauto.presentation.ui.common.view;


import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import kr.co.fenrelio.joinsauto.R;

public final class BadgeTextView extends AppCompatTextView {

  /**
   * Installed as the view's background, so changes made to it through the setters update what is
   * drawn.
   */
  public final GradientDrawable backgroundDrawable;

  public BadgeTextView(Context context, AttributeSet attributeSet) {
    // 4 leaves bit 2 clear (4 & 2 == 0), so the XML attributes are passed on and read.
    this(context, attributeSet, 4);
  }

  public final void setBadgeBackgroundColor(int color) {
    this.backgroundDrawable.setColor(color);
  }

  public final void setBadgeCornerRadius(float radius) {
    this.backgroundDrawable.setCornerRadius(radius);
  }

  public final void setBadgeElevation(float elevation) {
    this.setElevation(elevation);
  }

  // Bit 2 of defaults means the attribute set falls back to null.
  public BadgeTextView(Context context, AttributeSet attributeSet, int defaults) {
    // The same bit also decides the set given to the TextView superclass, which otherwise applies
    // the XML's standard text attributes together with the theme's textViewStyle.
    super(context, (defaults & 2) != 0 ? null : attributeSet, android.R.attr.textViewStyle);
    if ((defaults & 2) != 0) {
      attributeSet = null;
    }
    GradientDrawable drawable = new GradientDrawable();
    // The corner radius below rounds the rectangle.
    drawable.setShape(GradientDrawable.RECTANGLE);
    this.backgroundDrawable = drawable;
    // Badge attributes that are not set fall back to the defaults passed to each getter: a red
    // fill, no rounding, and a zero-width stroke with color 0.
    TypedArray array = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.BadgeTextView, 0, 0);
    try {
      int backgroundColor = array.getColor(R.styleable.BadgeTextView_badgeBackgroundColor, Color.RED);
      float cornerRadius = array.getDimension(R.styleable.BadgeTextView_badgeCornerRadius, 0.0F);
      int strokeColor = array.getColor(R.styleable.BadgeTextView_badgeStrokeColor, 0);
      int strokeWidth = array.getDimensionPixelSize(R.styleable.BadgeTextView_badgeStrokeWidth, 0);
      this.backgroundDrawable.setCornerRadius(cornerRadius);
      this.backgroundDrawable.setColor(backgroundColor);
      this.backgroundDrawable.setStroke(strokeWidth, strokeColor);
      // In dp, so the text size is always 13dp and no size from the style applies.
      this.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13.0F);
      this.setBackground(this.backgroundDrawable);
      this.setElevation(array.getDimension(R.styleable.BadgeTextView_badgeElevation, 0.0F));
    } finally {
      // Recycled in finally, so the TypedArray is released even if a lookup throws.
      array.recycle();
    }
    // Both sizes are WRAP_CONTENT, with 5dp right and bottom margins only. At density 2.75
    // that is 13.75, truncated to 13px.
    ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    float marginDp = 5;
    params.setMargins(0, 0, (int) (context.getResources().getDisplayMetrics().density * marginDp),
        (int) (marginDp * context.getResources().getDisplayMetrics().density));
    this.setLayoutParams(params);
  }
}
