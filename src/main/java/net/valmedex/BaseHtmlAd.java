package net.valmedex;

import android.content.Context;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * An ad whose page of markup (source "markup") is shown in an HtmlAdView; an MRAID ad when its
 * source says "mraid": true.
 */
abstract class BaseHtmlAd extends Ad {

    final HtmlAdView view;
    final boolean mraid;

    BaseHtmlAd(String placementId, JSONObject settings, JSONObject source) {
        super(placementId, settings, source);
        view = new HtmlAdView(source.optString("markup"));
        // False when the key is missing.
        mraid = source.optBoolean("mraid");
    }

    /**
     * Puts the ad's keys and callbacks into its view, before the page loads.
     */
    public abstract void configure();

    /**
     * Builds the view in the ad's Context, configures it and loads the page.
     */
    protected void initControls() {
        // contextRef must be set before this runs; the view is built in whatever get() returns.
        view.attach(contextRef.get());
        // Runs after attach and before load, so the page has its keys and callbacks when it
        // starts.
        configure();
        view.load();
    }

    /**
     * Shows the ad once its page has loaded.
     */
    @Override
    public boolean showAd() {
        view.show();
        return true;
    }

    /**
     * dp in pixels.
     */
    int toDp(int dp) {
        return view.toPx(dp);
    }

    void sendEvent(String name) {
        sendEvent(name, new JSONArray());
    }

    void sendEvent(String name, JSONArray data) {
        view.sendEvent(name, data);
    }

    void hide() {
        // GONE hides the ad's content and also frees its room in the layout.
        getRootView().setVisibility(View.GONE);
    }

    View getRootView() {
        return view.getContentView();
    }
}
