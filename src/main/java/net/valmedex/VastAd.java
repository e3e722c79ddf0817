/*
 * VAST video ad that sets up its controls and shows itself in a given context. Sound control is
 * on, autoplay is off and playback is set to continuous.
 */
package net.valmedex;

import android.content.Context;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

class VastAd extends BaseVastAd implements AdListener {

    final AdFactory factory;

    public VastAd(AdFactory factory, String placementId, JSONObject settings, JSONObject source) {
        super(placementId, settings, source);
        this.factory = factory;
    }

    @Override
    protected void configure() {
        controls.put("soundControl", true);
        // With autoplay off, playback waits for a later start instead of beginning as soon as the
        // ad shows.
        controls.setAutoPlay(false);
        controls.put("continuous", true);
    }

    @Override
    public void onCreate(Context context) throws AdException {
        contextRef = new WeakReference<>(context);
        initControls();
        showAd();
    }
}
