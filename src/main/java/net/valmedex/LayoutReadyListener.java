package net.valmedex;

/**
 * Told once an ad's screen is laid out, with the screen's orientation.
 */
public interface LayoutReadyListener {
    /**
     * state is the screen's orientation once layout is done.
     */
    void onLayoutReady(int state);
}
