package app.mainstate;

/** What MainStateHolder runs when its view is tapped (CallbackDispatcher kind 12). */
public interface StateCallback {
    void trigger();
}
