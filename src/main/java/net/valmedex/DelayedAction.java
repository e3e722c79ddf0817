package net.valmedex;

/**
 * Runs once the delay set for it has passed, such as a video's skip delay.
 */
public abstract class DelayedAction {
    /**
     * Holds no delay itself; whoever schedules it decides when run is called.
     */
    public abstract void run();
}
