package net.valmedex;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The full-screen ad screen. Its Intent carries the ad's type, placement, settings and source
 * (the last two as JSON text); it makes the ad with AdFactoryExtended and lets it build itself.
 * Its window stays see-through for a "translucent" ad and is black for the others.
 */
public class AdActivity extends Activity implements ViewTreeObserver.OnGlobalLayoutListener {

    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_PLACEMENT = "placement";
    public static final String EXTRA_SETTINGS = "settings";
    public static final String EXTRA_SOURCE = "source";

    Ad ad;
    private boolean backEnabled = true;
    private LayoutReadyListener layoutListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        try {
            // valueOf makes a missing type reach the factory as the text "null" rather than null.
            ad = new AdFactoryExtended().createAd(String.valueOf(intent.getStringExtra(EXTRA_TYPE)),
                    intent.getStringExtra(EXTRA_PLACEMENT), json(intent.getStringExtra(EXTRA_SETTINGS)),
                    json(intent.getStringExtra(EXTRA_SOURCE)));
            // No ad was made for the type, so the screen closes at once.
            if (ad == null) {
                finish();
                return;
            }
            // Set before the ad builds its views; a translucent ad keeps the window background it
            // already had.
            if (!"translucent".equals(ad.getWindowStyle())) {
                getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            }
            ad.onCreate(this);
        } catch (JSONException | AdException e) {
            // Malformed JSON or an ad that cannot build closes the screen without any message.
            finish();
        }
    }

    private static JSONObject json(String text) throws JSONException {
        // A missing extra reads as an empty object, so only malformed text throws.
        return new JSONObject(text == null ? "{}" : text);
    }

    /**
     * Whether this screen can open an ad of the type: html, video and banner ads, while it is not
     * finishing.
     */
    boolean canOpen(String type) {
        // Other types are refused even while the screen is open.
        return !isFinishing() && Arrays.asList("html", "video", "banner").contains(type);
    }

    /**
     * While back is disabled, the back key does nothing.
     */
    void setBackEnabled(boolean enabled) {
        backEnabled = enabled;
    }

    @Override
    public void onBackPressed() {
        if (backEnabled) {
            super.onBackPressed();
        }
    }

    /**
     * The listener is told once the content is laid out.
     */
    void setLayoutListener(LayoutReadyListener listener) {
        layoutListener = listener;
        // Waits for the next layout pass of the content view.
        findViewById(android.R.id.content).getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        View content = findViewById(android.R.id.content);
        // Removed at once, so each call to setLayoutListener reports only one layout.
        content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Passes the orientation constant of the current configuration.
        layoutListener.onLayoutReady(getResources().getConfiguration().orientation);
    }
}
