package net.valmedex;

/**
 * Told when an ad's video has played to its end.
 */
public abstract class FinishCallback {
    /**
     * Called once the video reaches its end, after any completed callback.
     */
    public abstract void onFinish();
}
