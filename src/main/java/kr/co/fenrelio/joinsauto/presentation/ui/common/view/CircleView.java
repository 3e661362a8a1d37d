/*
 * Paints a filled circle centred in its bounds, with an optional outline, using two anti-aliased
 * paints set up once from the CircleView attributes. The fill paint follows circleColor, which
 * setCircleColor updates before requesting a redraw. The stroke width is fixed at construction.
 */
package kr.co.fenrelio.joinsauto.presentation.ui.common.view;


import android.content.Context;
import android.graphics.Color;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import kr.co.fenrelio.joinsauto.R;

public final class CircleView extends View {

  public final Paint fillPaint;
  public final Paint strokePaint;
  public int circleColor;
  public final float strokeWidth;

  public CircleView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    fill.setStyle(Paint.Style.FILL);
    this.fillPaint = fill;
    Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
    stroke.setStyle(Paint.Style.STROKE);
    this.strokePaint = stroke;
    this.circleColor = Color.WHITE;
    TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircleView, 0, 0);
    try {
      // The defaults are a white fill and a stroke with color 0 and width 0, and that width makes
      // onDraw skip the outline.
      this.circleColor = array.getColor(R.styleable.CircleView_circleColor, Color.WHITE);
      int strokeColor = array.getColor(R.styleable.CircleView_circleStrokeColor, 0);
      this.strokeWidth = array.getDimension(R.styleable.CircleView_circleStrokeWidth, 0.0F);
      fillPaint.setColor(this.circleColor);
      strokePaint.setColor(strokeColor);
      strokePaint.setStrokeWidth(this.strokeWidth);
    } finally {
      array.recycle();
    }
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Integer division happens before the cast. A 101 x 80 view gives min 80 and radius 40, and a
    // 101 x 101 view gives 50, not 50.5.
    float radius = (float)(Math.min(this.getWidth(), this.getHeight()) / 2);
    float cx = (float)this.getWidth() / 2.0F;
    float cy = (float)this.getHeight() / 2.0F;
    canvas.drawCircle(cx, cy, radius, fillPaint);
    float stroke = this.strokeWidth;
    if (stroke > 0.0F) {
      // Inset the outline so the whole stroke stays inside the view.
      canvas.drawCircle(cx, cy, radius - stroke / 2.0F, strokePaint);
    }
  }

  public final void setCircleColor(int color) {
    this.circleColor = color;
    fillPaint.setColor(this.circleColor);
    // Triggers onDraw again so the new fill color appears.
    this.invalidate();
  }
}
