package common;

/**
 * A one-shot signal: the first observer that handles it sets handled, so a redelivery does nothing.
 */
public class Event {
    public boolean handled;
}
