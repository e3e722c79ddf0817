package net.valmedex;

import android.content.Context;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * An ad made from its placement, its settings and its source.
 */
public abstract class Ad {

    final String placementId;
    final JSONObject settings;
    final JSONObject source;
    /**
     * Weak, so the ad does not keep its Context alive; get() may return null once it is gone.
     */
    WeakReference<Context> contextRef;
    /** The screen that shows the ad; null for an ad shown in another Context. */
    AdActivity activity;
    AdLoadCallback loadCallback;
    AdErrorCallback errorCallback;
    AdDismissCallback dismissCallback;
    private String adType;

    Ad(String placementId, JSONObject settings, JSONObject source) {
        this.placementId = placementId;
        this.settings = settings;
        this.source = source;
    }

    void setAdType(String adType) {
        this.adType = adType;
    }

    String getAdType() {
        return adType;
    }

    /**
     * Builds the ad in the given Context; throws AdException when its source cannot be used.
     */
    public abstract void onCreate(Context context) throws AdException;

    /**
     * "fullscreen", or "translucent" for an ad whose screen shows what is behind it.
     */
    public String getWindowStyle() {
        return "fullscreen";
    }

    /**
     * Shows the ad; returns whether something is shown.
     */
    public abstract boolean showAd();

    /**
     * Tells the ad's owner, through the dismiss callback, that the ad was closed, then ends the
     * ad's screen when it has one.
     */
    void notifyClosed() {
        if (dismissCallback != null) {
            // The owner is told first, then the screen closes.
            dismissCallback.onDismissed();
        }
        if (activity != null) {
            activity.finish();
        }
    }
}
