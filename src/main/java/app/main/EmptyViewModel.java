package app.main;

/** The view model of the screens that make no requests of their own. */
public final class EmptyViewModel extends MainViewModel {}
