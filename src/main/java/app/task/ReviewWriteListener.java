package app.task;

import app.review.TouchActionListener;

/**
 * Touch listeners chosen by kind. Kind 9: the review form's rating bar; SwipeRatingBar writes the
 * score into target (the ReviewWriteActivity) when the finger lifts.
 */
public final class ReviewWriteListener implements TouchActionListener {
    public final int kind;
    public final Object target;

    public ReviewWriteListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
