/*
 * Full-screen ad hosted in an AdActivity. It sets up the close button, padding and rotation,
 * builds its view and installs it as the activity content. Its callbacks carry out the stages that
 * follow. The back button is turned off here and is turned back on by InterstitialBackCallback
 * when the ad is shown. InterstitialFadeCallback fades the background in after load. A close or
 * dismiss finishes the activity.
 */
package net.valmedex;

import android.content.Context;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

class InterstitialAd extends BaseBannerAd implements AdLifecycle {

    final AdFactoryExtended factory;

    public InterstitialAd(AdFactoryExtended factory, String placementId, JSONObject settings, JSONObject source) {
        super(placementId, settings, source);
        this.factory = factory;
    }

    @Override
    public void onCreate(Context context)  {
        // The context must be an AdActivity; any other type throws ClassCastException here.
        activity = (AdActivity)context;
        // If the activity refuses this ad type, nothing is set up, and the weak reference and view
        // stay untouched.
        if (!activity.canOpen(getAdType())){
            return;
        }
        contextRef = new WeakReference<>(activity);

        // Back is blocked so the user cannot leave before the ad shows; InterstitialBackCallback
        // turns it back on.
        activity.setBackEnabled(false);
        view.attach(activity);
        ViewConfig config = view.getConfig();
        config.put("closeButton", true);
        config.put("closeButtonDelay", 5000);
        config.put("paddingX", 5);
        config.put("paddingY", 5);
        config.put("rotate", true);
        // This key goes on the view itself, not on the config like the keys above.
        view.put("roundFrame", true);

        try {
            view.buildView(activity);
            view.setCloseCallback(new InterstitialCloseCallback(this));
            config.setShowCallback(new InterstitialBackCallback(this));
            config.setDismissCallback(new InterstitialDismissCallback(this));
            // The loaded callback is the fade, which runs the background animation and swaps in
            // the close callback that notifies.
            config.setLoadedCallback(new InterstitialFadeCallback(this));
            activity.setContentView(config.build());
        } catch (Exception e) {
            e.printStackTrace();
            activity.finish();
        }
    }

    @Override
    public String getWindowStyle() {
        return "translucent";
    }
}
