package app.review;

/** Receives the end of a touch on SwipeRatingBar (the listener is read through its target). */
public interface TouchActionListener {
}
