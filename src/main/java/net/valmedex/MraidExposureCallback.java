/*
 * Loaded callback for MRAID ads. It darkens the screen behind the ad and sends an initial
 * exposureChange event that gives the content view's position and size in dp.
 */
package net.valmedex;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Build;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MraidExposureCallback extends SimpleCallback {
    final MraidAd ad;

    MraidExposureCallback(MraidAd ad) {
        this.ad = ad;
    }

    @Override
    public void onEvent() {
        int colorScreenBackground = Color.argb(0, 255, 255, 255);
        // The end color is dark grey at alpha 178 of 255, which is about 70% opaque.
        int endColorScreenBackground = Color.argb(178, 25, 25, 25);

        // Devices below API level 11 have no ObjectAnimator, so they get the final color without a
        // fade.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ObjectAnimator colorFadeScreenBackground = ObjectAnimator.ofObject(ad.view.getContentView(), "backgroundColor", new ArgbEvaluator(), colorScreenBackground, endColorScreenBackground);
            colorFadeScreenBackground.setDuration(500);
            colorFadeScreenBackground.start();
        } else {
            ad.view.getContentView().setBackgroundColor(endColorScreenBackground);
        }
        // The payload holds a fixed 100 followed by the position, for example [100,
        // {"x":0,"y":0,"width":320,"height":480}].
        JSONArray data = new JSONArray();
        data.put(100);
        try {
            JSONObject pos = new JSONObject();
            int left = ad.view.toDp(ad.view.getContentView().getLeft());
            int top = ad.view.toDp(ad.view.getContentView().getTop());
            pos.put("x", left);
            pos.put("y", top);
            int width = ad.view.toDp(ad.view.getContentView().getWidth());
            int height = ad.view.toDp(ad.view.getContentView().getHeight());
            pos.put("width", width);
            pos.put("height", height);
            data.put(pos);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ad.sendEvent("exposureChange", data);
    }
}
