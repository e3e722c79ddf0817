/*
 * Rewarded video played full screen in an AdActivity. It sets up a close button, an optional skip
 * delay, a timer and a click box. Its callbacks close the ad on end, skip or error, and report
 * completion. Back stays off until close. close then tries showAd and finishes the activity if
 * that fails.
 */
package net.valmedex;

import android.content.Context;
import android.graphics.Color;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

class RewardedVideoAd extends BaseVideoAd implements AdLifecycle {

    final AdFactoryExtended factory;

    public RewardedVideoAd(AdFactoryExtended factory, String placementId, JSONObject settings, JSONObject source) {
        super(placementId, settings, source);
        this.factory = factory;
    }

    @Override
    protected void initControls(){
        ViewConfig config = view.getConfig();
        config.put("closeButton", true);
        config.put("rotate", true);
        config.setDismissCallback(new VideoCloseCallback(this));
    }

    @Override
    protected void configure() {
        controls.put("clickBox", true);

        // Skipping is turned on only for a positive skippableIn; a missing, zero or negative value
        // leaves the video unskippable.
        int skippableIn = settings.optInt("skippableIn", 0);
        if (skippableIn > 0) {
            controls.put("skippable", true);
            controls.put("skipAfter", skippableIn);
            // When the skip delay runs out, SkipDelayCallback calls close.
            controls.setSkipCallback(new SkipDelayCallback(this));
        }

        controls.put("showTimer", true);
        controls.put("clickBoxText", "Get Application");
        controls.setEndCallback(new VideoEndCallback(this));
        controls.setCompletedCallback(new VideoCompletedCallback(this));
    }

    @Override
    public void onCreate(Context context) {
        activity = (AdActivity)context;
        // If the activity refuses the video type, the method returns before the weak reference or
        // layout is set up.
        if (!activity.canOpen(getAdType())){
            return;
        }
        activity.setBackEnabled(false);
        contextRef = new WeakReference<>(context);
        try {
            buildLayout();
            layout.setBackgroundColor(Color.BLACK);
            activity.setContentView(layout);
            // The error listener is attached only after the layout is built, so errors in
            // buildLayout go through the catch instead.
            controls.setErrorListener(new VideoErrorCallback(this));
        } catch (AdException ex) {
            if (errorCallback != null){
                errorCallback.onFailed();
            }
            activity.finish();
        }
    }

    @Override
    protected void close() {
        // When no activity was ever set, which happens if canOpen refused, close does nothing.
        if (activity != null) {
            activity.setBackEnabled(true);
            super.close();
            // The activity finishes only when showAd reports false; otherwise it stays open.
            if (! showAd()){
                activity.finish();
            }
        }
    }
}
