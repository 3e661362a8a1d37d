package app.mainstate;

/** Holds the callback a tap runs (CallbackDispatcher kind 12); null until one is set. */
public final class MainStateHolder {
    public StateCallback stateCallback;
}
