/*
 * A horizontal bar of five star images that shows a 0 to 10 score in half-star steps and lets the
 * user set it by touching or dragging. The constructor reads three required icon resources, the
 * spacing, an enabled flag and the initial score from layout attributes, builds the stars, and
 * draws them with updateStars. Touch events map x through scoreAt to a score, store it with
 * setScore and redraw. On ACTION_UP the score is also copied into the ReviewWriteActivity that is
 * the touch listener's target.
 */
package kr.co.fenrelio.joinsauto.presentation.ui.main.my_list.review.write;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;


import app.task.ReviewWriteListener;

import app.util.CompatHelper;

import java.util.ArrayList;

import app.review.RatingKeyListener;
import app.review.ScoreChangeListener;
import app.review.TouchActionListener;
import kr.co.fenrelio.joinsauto.R;

public final class SwipeRatingBar extends LinearLayout {
    /** The score a bar starts with when the layout gives none. */
    public static final int DEFAULT_RATING = 10;

    /**
     * Always five ImageViews in left-to-right order; updateStars indexes them 0 to 4.
     */
    public final ArrayList starViews;
    public final int iconZero;
    public final int iconHalf;
    public final int iconFull;
    public final int spacing;

    /**
     * When false, touches are not scored and LinearLayout's default handling applies.
     */
    public boolean enabled;

    /**
     * 0 to 10, where each unit is half a star; 0 can only come from the layout attribute.
     */
    public int score;

    public TouchActionListener onTouchActionListener;

    /**
     * Set when a programmatic setScore changes the score. While it is true, touches are not
     * scored, until a user-origin setScore changes the score again.
     */
    public boolean suppressed;

    public final Rect visibleRect;

    public SwipeRatingBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.enabled = true;
        this.starViews = new ArrayList(5);
        Rect rect = new Rect();
        this.visibleRect = rect;
        this.score = DEFAULT_RATING;
        setOrientation(HORIZONTAL);
        setClickable(true);
        setFocusable(true);
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
        setContentDescription("Rating");
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.SwipeRatingBar, 0, 0);
        this.iconZero = typedArray.getResourceId(R.styleable.SwipeRatingBar_ratingIconZero, 0);
        this.iconHalf = typedArray.getResourceId(R.styleable.SwipeRatingBar_ratingIconHalf, 0);
        this.iconFull = typedArray.getResourceId(R.styleable.SwipeRatingBar_ratingIconFull, 0);
        this.spacing = typedArray.getDimensionPixelSize(R.styleable.SwipeRatingBar_ratingSwipeSpacing, 0);
        this.enabled = typedArray.getBoolean(R.styleable.SwipeRatingBar_ratingSwipeEnabled, true);
        // Clamped to 0..10, so an attribute value of 14 starts the bar at 10.
        this.score = CompatHelper.coerceInRange(typedArray.getInt(R.styleable.SwipeRatingBar_ratingScore, DEFAULT_RATING), 0, 10);
        typedArray.recycle();
        // All three icons are mandatory: a 0 resource id for any of them throws after the
        // attributes have been recycled.
        if (!(this.iconZero == 0 || this.iconHalf == 0 || this.iconFull == 0)) {
            for (int index = 0; index < 5; ++index) {
                ImageView imageView = new ImageView(context);
                imageView.setAdjustViewBounds(true);
                LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                if (index != 0) {
                    // Margin only between stars, so the first star sits flush at the start.
                    params.setMarginStart(this.spacing);
                }
                imageView.setLayoutParams(params);
                // Every star starts empty; updateStars right after the loop draws the real score.
                imageView.setImageResource(this.iconZero);
                this.starViews.add(imageView);
                addView(imageView);
            }
            this.updateStars();
            this.setOnKeyListener(new RatingKeyListener(this));
            return;
        }
        throw new IllegalArgumentException("iconZero / iconHalf / iconFull는 필수입니다.");
    }

    public final void updateStars() {
        int current = this.score;
        // For score 7: fullStars is 3 and half is 1, so stars 0 to 2 are full, star 3 is half and
        // star 4 is empty.
        int fullStars = current / 2;
        int half = current % 2;
        for (int index = 0; index < 5; ++index) {
            int resId;
            if (index < fullStars) {
                resId = this.iconFull;
            } else if (index == fullStars && half == 1) {
                resId = this.iconHalf;
            } else {
                resId = this.iconZero;
            }
            Object obj = this.starViews.get(index);
            ((ImageView) obj).setImageResource(resId);
        }
    }

    public final void setScore(int value, boolean fromUser) {
        // User scores are clamped to 1..10, so 0 becomes 1 and 12 becomes 10. An unchanged score
        // skips the redraw and leaves suppressed as it was.
        int clamped = CompatHelper.coerceInRange(value, 1, 10);
        if (clamped != this.score) {
            this.score = clamped;
            this.updateStars();
            this.suppressed = !fromUser;
        }
    }

    // Maps a touch x position to a score from 1 to 10 (one step per half star)
    public final int scoreAt(float touchX) {
        this.getGlobalVisibleRect(this.visibleRect);
        // Width is at least 1, so the division below is safe even before layout, when the width is
        // 0.
        float itemMax = (float) this.getWidth();
        if (itemMax < 1.0f) {
            itemMax = 1.0f;
        }
        if (0.0f > itemMax) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + itemMax
                    + " is less than minimum 0.0.");
        }
        float coerced = touchX;
        if (coerced < 0.0f) {
            coerced = 0.0f;
        } else if (coerced > itemMax) {
            coerced = itemMax;
        }
        // With width 500 and x 120: 120/500*10 = 2.4, and ceil gives 3, which is one full star
        // plus one half star.
        double raw = (coerced / itemMax) * 10.0f;
        double ceiled = Math.ceil(raw);
        int intValue = (int) ceiled;
        // At x 0 the ceil gives 0, and the clamp turns it into 1, so the leftmost edge still
        // yields half a star.
        return CompatHelper.coerceInRange(intValue, 1, 10);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (this.enabled && !this.suppressed) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: {
                    ViewParent parent = this.getParent();
                    if (parent != null) {
                        // Stops ancestor containers such as scroll views from taking over a
                        // horizontal drag while the finger is on the bar.
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    this.setScore(this.scoreAt(event.getX()), true);
                    return true;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL: {
                    // CANCEL also stores the position score, but only UP copies it into the
                    // activity.
                    int newScore = this.scoreAt(event.getX());
                    this.setScore(newScore, true);
                    TouchActionListener listener = this.onTouchActionListener;
                    if (listener != null) {
                        int action = event.getActionMasked();
                        // The listener must be a ReviewWriteListener whose target is a
                        // ReviewWriteActivity; any other type makes these casts throw.
                        ReviewWriteListener reviewListener = (ReviewWriteListener) listener;
                        if (action == MotionEvent.ACTION_UP) {
                            ((ReviewWriteActivity) reviewListener.target).score = newScore;
                        }
                    }
                    // Calls LinearLayout's performClick, so click listeners and the accessibility
                    // click event fire once per touch.
                    super.performClick();
                    ViewParent parent = this.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(false);
                    }
                    return true;
                }
                case MotionEvent.ACTION_MOVE:
                    this.setScore(this.scoreAt(event.getX()), true);
                    return true;
                default:
                    return super.onTouchEvent(event);
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public final boolean performClick() {
        super.performClick();
        return true;
    }

    public final void setOnScoreChangeListener(ScoreChangeListener listener) {
    }

    public final ScoreChangeListener getOnScoreChangeListener() {
        return null;
    }

    public final void setOnTouchActionListener(TouchActionListener listener) {
        this.onTouchActionListener = listener;
    }

    public final TouchActionListener getOnTouchActionListener() {
        return this.onTouchActionListener;
    }

    public final int getScore() {
        return this.score;
    }
}
