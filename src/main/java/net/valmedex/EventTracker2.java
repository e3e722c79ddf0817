package net.valmedex;

import android.util.Log;

/**
 * Tracks the program's events: each goes to the log with its name and placement.
 */
public final class EventTracker2 {
    private static EventTracker2 instance;

    private EventTracker2() {
    }

    public static synchronized EventTracker2 getInstance() {
        if (instance == null) {
            instance = new EventTracker2();
        }
        return instance;
    }

    public void track(String event, String placementId) {
        Log.i("EventTracker", event + " placement=" + placementId);
    }
}
