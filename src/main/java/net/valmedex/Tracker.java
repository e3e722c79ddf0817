package net.valmedex;

/**
 * Tracks events that belong to no placement; hands them on to EventTracker2.
 */
public final class Tracker {
    private static EventTracker2 tracker;

    private Tracker() {
    }

    public static void start() {
        tracker = EventTracker2.getInstance();
    }

    public static void event(String name) {
        tracker.track(name, null);
    }
}
