package app.review;

/** A listener of SwipeRatingBar's score; the bar keeps none. */
public interface ScoreChangeListener {
}
