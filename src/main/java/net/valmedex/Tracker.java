package net.valmedex;

/**
 * Tracks events that belong to no placement; hands them on to EventTracker.
 */
public final class Tracker {
    private static EventTracker tracker;

    private Tracker() {
    }

    public static void start() {
        tracker = EventTracker.getInstance();
    }

    /**
     * start must run first, or tracker is null. Events carry no placement.
     */
    public static void event(String name) {
        tracker.track(name, null);
    }
}
