/*
 * Ties a video ad to its factory: configure hooks the controls' end callback, and onCreate holds
 * the Context only weakly before building the layout.
 */
package net.valmedex;

import android.content.Context;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

class VideoAd extends BaseVideoAd implements AdListener {

    final AdFactory factory;

    public VideoAd(AdFactory factory, String placementId, JSONObject settings, JSONObject source) {
        super(placementId, settings, source);
        this.factory = factory;
    }

    @Override
    protected void configure() {
        // The end of the video closes the ad.
        controls.setEndCallback(new VideoFinishCallback(this));
    }

    @Override
    public void onCreate(Context context) throws AdException {
        // A WeakReference lets the Context, such as an Activity, be collected while this ad still
        // exists.
        contextRef = new WeakReference<>(context);
        buildLayout();
    }
}
