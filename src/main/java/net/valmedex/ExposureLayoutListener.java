/*
 * One-shot layout listener that reports the content view's size and position to the MRAID ad once
 * layout is done. MraidLayoutListener registers it. It sends two events: sizeChange with a width
 * and height, then exposureChange with a visibility figure and a position object.
 */
package net.valmedex;

import android.view.ViewTreeObserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ExposureLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final MraidLayoutListener listener;

    ExposureLayoutListener(MraidLayoutListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        // The listener removes itself on its first call, so each registration reports only once
        // even when layout runs again.
        listener.ad.view.getContentView().getViewTreeObserver().removeGlobalOnLayoutListener(this);

        JSONArray sizeChangeData = new JSONArray();
        // Pixel sizes are converted to dp before they are sent, so the ad receives
        // density-independent numbers.
        int width = listener.ad.view.toDp(listener.ad.view.getContentView().getWidth());
        int height = listener.ad.view.toDp(listener.ad.view.getContentView().getHeight());
        sizeChangeData.put(width);
        sizeChangeData.put(height);
        // The sizeChange payload is a plain two-element array, for example [320, 480].
        listener.ad.sendEvent("sizeChange", sizeChangeData);

        JSONArray data = new JSONArray();
        // The first element is a fixed 100, sent ahead of the position object.
        data.put(100);
        try {
            JSONObject pos = new JSONObject();
            int left = listener.ad.view.toDp(listener.ad.view.getContentView().getLeft());
            int top = listener.ad.view.toDp(listener.ad.view.getContentView().getTop());
            pos.put("x", left);
            pos.put("y", top);
            pos.put("width", width);
            pos.put("height", height);
            data.put(pos);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A complete payload looks like [100, {"x":0,"y":0,"width":320,"height":480}].
        listener.ad.sendEvent("exposureChange", data);
    }
}
