package net.valmedex;

/**
 * Told when an ad view shows.
 */
public abstract class ShowCallback {
    /**
     * Called when the ad view shows; subclasses supply the response.
     */
    public abstract void onShow();
}
