package net.valmedex;

/**
 * Tracks an event of an ad, such as its video having been watched to the end.
 */
public abstract class TrackingAction {
    /**
     * Called when the tracked event occurs, such as the video's end.
     */
    public abstract void track();
}
