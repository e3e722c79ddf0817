package net.valmedex;

import android.util.Log;

/**
 * Tracks the program's events: each goes to the log with its name and placement.
 */
public final class EventTracker {
    private static EventTracker instance;

    private EventTracker() {
    }

    /**
     * Synchronized so that threads racing on first use still share one instance.
     */
    public static synchronized EventTracker getInstance() {
        if (instance == null) {
            instance = new EventTracker();
        }
        return instance;
    }

    /**
     * placementId may be null; it is then logged as placement=null.
     */
    public void track(String event, String placementId) {
        Log.i("EventTracker", event + " placement=" + placementId);
    }
}
