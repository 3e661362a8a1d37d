/*
 * Builds and updates a MaterialButton's layered background from the shape appearance, tint, stroke
 * and ripple settings held in these fields. rebuildBackground creates fresh shape drawables, wraps
 * them in inset and ripple layers, installs the result on the button and keeps the outer layer in
 * layerDrawable. getMaterialShape and getInnerShape then look back into that structure, so both
 * return null until a rebuild has run. updateShapeAppearance, updateInsets and updateTint either
 * rebuild or change the existing layers in place, and suppressUpdate stops the rebuilds the first
 * two would otherwise start.
 */
package app.material;

import shape.ShapeAppearance;
import shape.ShapeAppearanceHolder;
import shape.ShapeDrawableState;
import shape.ShapedDrawable;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import com.google.android.material.button.MaterialButton;

import ripple.CompatRippleDrawable;
import ripple.RippleColors;
import ripple.RippleState;

import theme.ThemeColors;

public final class MaterialButtonHelper {

    /**
     * Fixed to true, so rebuilds take the RippleDrawable branch and the lookups below use its
     * layer order.
     */
    public static final boolean IS_LOLLIPOP = true;
    public static final boolean IS_BELOW_LOLLIPOP = Build.VERSION.SDK_INT <= 22;

    /**
     * Outer drawable from the last rebuild; with IS_LOLLIPOP it is the RippleDrawable, whose layer
     * 0 is an InsetDrawable around a LayerDrawable of the mask and material shapes.
     */
    public LayerDrawable layerDrawable;
    public final MaterialButton button;
    public ShapeAppearance shapeModel;

    public int insetBottom;
    public int insetTop;
    public int insetLeft;
    public int insetRight;
    public int cornerSize;
    public int cornerRadius;

    public boolean hasStroke = false;
    public boolean suppressUpdate = false;
    public boolean isInitialized = false;
    public boolean autoTint = true;

    public PorterDuff.Mode tintMode;
    public ColorStateList backgroundTint;
    public ColorStateList rippleColor;
    public ColorStateList strokeColor;
    public int shapeAlpha;
    public boolean checkable;
    public Drawable shapeDrawable;

    public MaterialButtonHelper(MaterialButton button, ShapeAppearance shapeModel) {
        this.button = button;
        this.shapeModel = shapeModel;
    }

    /**
     * Returns the ripple mask shape: a two-layer RippleDrawable holds it at index 1, a three-layer
     * LayerDrawable at index 2; fewer than two layers, or no rebuild yet, gives null.
     */
    public final ShapeAppearanceHolder getInnerShape() {
        LayerDrawable ld = layerDrawable;
        if (ld != null && ld.getNumberOfLayers() > 1) {
            return ld.getNumberOfLayers() > 2
                    ? (ShapeAppearanceHolder) ld.getDrawable(2)
                    : (ShapeAppearanceHolder) ld.getDrawable(1);
        }
        return null;
    }
    /**
     * With draw false returns the inner layer at index 1, the tinted material shape; with draw
     * true returns index 0, the transparent shape carrying the theme-resolved stroke color.
     */
    public final ShapedDrawable getMaterialShape(boolean draw) {
        LayerDrawable ld = layerDrawable;
        if (ld != null && ld.getNumberOfLayers() > 0) {
            Drawable drawable = null;
            if (IS_LOLLIPOP) {
                LayerDrawable InnerLayerDrawable = (LayerDrawable) ((InsetDrawable) ld.getDrawable(0)).getDrawable();
                return (ShapedDrawable) InnerLayerDrawable.getDrawable(!draw ? 1 : 0);
            } else {
                drawable = ld.getDrawable(!draw ? 1 : 0);
            }
            return (ShapedDrawable) drawable;
        }
        return null;
    }

    public final void updateShapeAppearance(ShapeAppearance appearanceModel) {
        shapeModel = appearanceModel;
        // A rebuild replaces the background, which can change the button's padding, so the four
        // relative paddings are captured first and restored afterwards.
        if (IS_BELOW_LOLLIPOP && !suppressUpdate) {
            int startPadding = button.getPaddingStart();
            int topPadding = button.getPaddingTop();
            int endPadding = button.getPaddingEnd();
            int bottomPadding = button.getPaddingBottom();
            rebuildBackground();
            button.setPaddingRelative(startPadding, topPadding, endPadding, bottomPadding);
        } else {
            // Otherwise each existing shape layer takes the new appearance in place, each looked
            // up and null-checked separately.
            if (getMaterialShape(false) != null) {
                getMaterialShape(false).setShapeAppearanceModel(appearanceModel);
            }
            if (getMaterialShape(true) != null) {
                getMaterialShape(true).setShapeAppearanceModel(appearanceModel);
            }
            if (getInnerShape() != null) {
                getInnerShape().setShapeAppearanceModel(appearanceModel);
            }
        }
    }

    /**
     * Moves the background insets and shifts the padding by the change, so the content keeps its
     * place within the inset. Example: top padding 20, old insetTop 4, new top 10 gives 20 + 10 -
     * 4 = 26.
     */
    public final void updateInsets(int top, int bottom) {
        int startPadding = button.getPaddingStart();
        int topPadding = button.getPaddingTop();
        int endPadding = button.getPaddingEnd();
        int bottomPadding = button.getPaddingBottom();
        int oldInsetTop = insetTop;
        int oldInsetBottom = insetBottom;
        insetBottom = bottom;
        insetTop = top;
        // Padding is shifted even when suppressUpdate skips the rebuild, so the new insets reach
        // the background only at the next rebuild.
        if (!suppressUpdate) {
            rebuildBackground();
        }
        button.setPaddingRelative(startPadding, topPadding + top - oldInsetTop, endPadding, bottomPadding + bottom - oldInsetBottom);
    }

    /**
     * Each call discards the previous drawables and builds new ones from the current fields, so
     * field changes made earlier show up only after this runs.
     */
    public final void rebuildBackground() {
        ShapedDrawable materialShapeDrawable = new ShapedDrawable(shapeModel);
        materialShapeDrawable.attachContext(button.getContext());
        materialShapeDrawable.setTintList(backgroundTint);
        PorterDuff.Mode mode = this.tintMode;
        if (mode != null) {
            materialShapeDrawable.setTintMode(mode);
        }
        // The material shape takes its stroke width from cornerRadius and its stroke color from
        // rippleColor; onStateChange runs only when the color object differs, to recompute the
        // state-dependent color.
        float k = cornerRadius;
        ColorStateList cl = rippleColor;
        materialShapeDrawable.drawableState.strokeWidth = k;
        materialShapeDrawable.invalidateSelf();
        ShapeDrawableState drawableState = materialShapeDrawable.drawableState;
        if (drawableState.strokeColor != cl) {
            drawableState.strokeColor = cl;
            materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
        }
        // This second shape is tinted fully transparent (0) and stroked with a color resolved from
        // the button's theme when hasStroke is set, or with 0 otherwise.
        ShapedDrawable maskShapeDrawable = new ShapedDrawable(shapeModel);
        maskShapeDrawable.setTint(0);
        int j = hasStroke ? ThemeColors.resolveColor(button, 2130903350) : 0;
        float k2 = cornerRadius;
        ColorStateList cl2 = ColorStateList.valueOf(j);
        maskShapeDrawable.drawableState.strokeWidth = k2;
        maskShapeDrawable.invalidateSelf();
        ShapeDrawableState drawableState2 = maskShapeDrawable.drawableState;
        if (drawableState2.strokeColor != cl2) {
            drawableState2.strokeColor = cl2;
            maskShapeDrawable.onStateChange(maskShapeDrawable.getState());
        }
        Drawable backgroundLayer = null;
        if (IS_LOLLIPOP) {
            // The ripple's mask layer is a same-appearance shape tinted -1 (opaque white), which
            // confines the ripple to the button's shape; the ripple color is derived from
            // strokeColor through RippleColors.
            ShapedDrawable relativeShape = new ShapedDrawable(this.shapeModel);
            shapeDrawable = relativeShape;
            relativeShape.setTint(-1);
            ColorStateList rippleColor2 = RippleColors.toRippleColor(strokeColor);
            backgroundLayer = new RippleDrawable(rippleColor2,
                    (Drawable) new InsetDrawable((Drawable) new LayerDrawable(new Drawable[]{maskShapeDrawable, materialShapeDrawable}), insetLeft, insetTop, insetRight, insetBottom), shapeDrawable);
            layerDrawable = (LayerDrawable) backgroundLayer;
        } else {
            ShapeAppearance shapeAppearanceModel = this.shapeModel;
            ShapedDrawable relativeShape2 = new ShapedDrawable(shapeAppearanceModel);
            RippleState invalidator = new RippleState();
            invalidator.shape = relativeShape2;
            invalidator.enabled = false;
            CompatRippleDrawable androidInstance = new CompatRippleDrawable(invalidator);
            shapeDrawable = androidInstance;
            shapeDrawable.setTintList(RippleColors.toRippleColor(strokeColor));
            layerDrawable = new LayerDrawable(new Drawable[]{maskShapeDrawable, materialShapeDrawable, shapeDrawable});
            backgroundLayer = new InsetDrawable((Drawable) layerDrawable, insetLeft, insetTop, insetRight, insetBottom);
        }
        button.setInternalBackground(backgroundLayer);
        // The material shape then gets the stored alpha and the button's current drawable state,
        // so its state-dependent colors match the button at once.
        ShapedDrawable s = getMaterialShape(false);
        if (s != null) {
            s.applyShapeAlpha(shapeAlpha);
            s.setState(button.getDrawableState());
        }
    }

    /**
     * Reapplies stroke width and color to the existing shapes without a rebuild, by the same rules
     * as rebuildBackground; it does nothing without a material shape, and touches the mask shape
     * only when both exist.
     */
    public final void updateTint() {
        ShapedDrawable s = getMaterialShape(false);
        ShapedDrawable s2 = getMaterialShape(true);
        if (s != null) {
            float k = cornerRadius;
            ColorStateList cl = rippleColor;
            s.drawableState.strokeWidth = k;
            s.invalidateSelf();
            ShapeDrawableState drawableState = s.drawableState;
            if (drawableState.strokeColor != cl) {
                drawableState.strokeColor = cl;
                s.onStateChange(s.getState());
            }
            if (s2 != null) {
                int j = 0;
                if (hasStroke) {
                    j = ThemeColors.resolveColor(button, 2130903350);
                }
                float k2 = cornerRadius;
                ColorStateList cl2 = ColorStateList.valueOf(j);
                s2.drawableState.strokeWidth = k2;
                s2.invalidateSelf();
                ShapeDrawableState drawableState2 = s2.drawableState;
                if (drawableState2.strokeColor != cl2) {
                    drawableState2.strokeColor = cl2;
                    s2.onStateChange(s2.getState());
                }
            }
        }
    }
}
