package net.valmedex;

/**
 * A close that finishes the ad's activity.
 */
public abstract class ActivityFinishCallback extends CloseCallback {
    public abstract void onFinish();

    @Override
    public void onClose() {
        // Every close of the ad view finishes through onFinish.
        onFinish();
    }
}
