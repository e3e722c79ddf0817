/*
 * Abstract failure callback; RewardedVideoAd calls onFailed when building its layout throws
 * AdException.
 */
package net.valmedex;

public abstract class AdErrorCallback {
    public abstract void onFailed();
}
