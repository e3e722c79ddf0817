package net.valmedex;

/**
 * Told of an event of an ad view, such as its content having loaded.
 */
public abstract class SimpleCallback {
    /**
     * Takes no arguments; the event is implied by where it is registered.
     */
    public abstract void onEvent();
}
