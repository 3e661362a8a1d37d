/*
 * Gives a LinearLayout a rounded GradientDrawable background built from the RoundLinearLayout
 * attributes: fill color, one corner radius, a stroke with optional dashes, and elevation.
 * Children are clipped to that rounded outline. The static setStrokeColor later swaps the stroke
 * color and drops any dashes, keeping the width fixed at construction.
 */
package kr.co.fenrelio.joinsauto.presentation.ui.common.view;


import android.content.Context;
import android.graphics.Color;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import kr.co.fenrelio.joinsauto.R;

public final class RoundLinearLayout extends LinearLayout {

  public final GradientDrawable backgroundDrawable;
  public float dashWidth;
  public float dashGap;
  public int strokeColor;
  public final int strokeWidth;

  public RoundLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    this.backgroundDrawable = new GradientDrawable();
    // A ViewGroup may skip its own draw pass by default, and clearing that flag makes it draw.
    this.setWillNotDraw(false);
    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundLinearLayout);
    float cornerRadius = ta.getDimension(R.styleable.RoundLinearLayout_roundRadius, 0.0F);
    this.strokeColor = ta.getColor(R.styleable.RoundLinearLayout_roundStrokeColor, 0);
    this.strokeWidth = ta.getDimensionPixelSize(R.styleable.RoundLinearLayout_roundStrokeWidth, 0);
    int backgroundColor = ta.getColor(R.styleable.RoundLinearLayout_roundSolidColor, Color.WHITE);
    float elevation = ta.getDimension(R.styleable.RoundLinearLayout_roundElevation, 0.0F);
    this.dashWidth = ta.getDimension(R.styleable.RoundLinearLayout_roundStrokeDashWidth, 0.0F);
    this.dashGap = ta.getDimension(R.styleable.RoundLinearLayout_roundStrokeDashGap, 0.0F);
    ta.recycle();
    this.backgroundDrawable.setShape(GradientDrawable.RECTANGLE);
    // setCornerRadii takes four x/y pairs, one for each corner, so filling all eight with one
    // value rounds every corner alike; for example, 12px gives 12px on each.
    float[] radii = new float[8];
    int index = 0;

    for(int count = radii.length; index < count; radii[index++] = cornerRadius) {
    }

    this.backgroundDrawable.setCornerRadii(radii);
    this.backgroundDrawable.setColor(backgroundColor);
    this.backgroundDrawable.setStroke(this.strokeWidth, this.strokeColor, this.dashWidth, this.dashGap);
    this.setBackground(this.backgroundDrawable);
    // A zero or negative attribute leaves the elevation as it was.
    if (elevation > 0.0F) {
      this.setElevation(elevation);
    }

    // Clipping follows the view outline, which the rounded background supplies, so children are
    // cut at the rounded corners.
    this.setClipToOutline(true);
  }

  // Switches to a solid stroke of the given color.
  public static void setStrokeColor(RoundLinearLayout layout, int color) {
    layout.strokeColor = color;
    layout.dashWidth = 0.0F;
    layout.dashGap = 0.0F;
    // The dash fields are zeroed as well, so the stored values match the solid stroke now drawn.
    layout.backgroundDrawable.setStroke(layout.strokeWidth, layout.strokeColor, 0.0F, 0.0F);
    layout.invalidate();
  }
}
