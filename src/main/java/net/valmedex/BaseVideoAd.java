package net.valmedex;

import android.content.Context;
import android.view.ViewGroup;

import org.json.JSONObject;

/**
 * A video ad: the video at source "videoUrl" played by VideoControls in a ViewConfig's screen;
 * source "clickUrl" is what its click box opens.
 */
abstract class BaseVideoAd extends Ad {

    final ViewConfig view = new ViewConfig();
    final VideoControls controls = new VideoControls();
    ViewGroup layout;
    private boolean closed;

    BaseVideoAd(String placementId, JSONObject settings, JSONObject source) {
        super(placementId, settings, source);
    }

    /**
     * Puts the ad's keys into its view config before the layout is built.
     */
    protected void initControls() {
    }

    /**
     * Puts the ad's keys and callbacks into its controls before the layout is built.
     */
    protected abstract void configure();

    String videoUrl() throws AdException {
        return source.optString("videoUrl");
    }

    protected void buildLayout() throws AdException {
        // showAd calls buildViews directly, so initControls runs only through buildLayout.
        initControls();
        buildViews();
    }

    private void buildViews() throws AdException {
        configure();
        String videoUrl = videoUrl();
        // A missing videoUrl reads as empty, and then the ad refuses to build.
        if (videoUrl.isEmpty()) {
            throw new AdException("No video to play");
        }
        // contextRef must be set; the controls are built before the view config takes them.
        Context context = contextRef.get();
        view.attach(context, controls.build(context, videoUrl, source.optString("clickUrl")));
        layout = (ViewGroup) view.build();
        view.show();
    }

    /**
     * Builds the layout when it is not built yet and plays the video; false once the ad is closed
     * or when it cannot be built.
     */
    @Override
    public boolean showAd() {
        // Once closed, the ad never plays again.
        if (closed) {
            return false;
        }
        // Built on the first show when buildLayout has not run; a failed build returns false, and
        // the next call tries again.
        if (layout == null) {
            try {
                buildViews();
            } catch (AdException e) {
                return false;
            }
        }
        controls.play();
        return true;
    }

    protected void close() {
        closed = true;
        // Releases the player, and closed stays true, so showAd refuses from then on.
        controls.release();
    }
}
