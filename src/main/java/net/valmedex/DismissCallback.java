package net.valmedex;

/**
 * Told when an ad view is dismissed.
 */
public abstract class DismissCallback {
    /**
     * Called when the ad view is dismissed; subclasses supply the response.
     */
    public abstract void onDismiss();
}
