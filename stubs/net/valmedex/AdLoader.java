/*
 * Stand-in for the client of the ad service that fills the dial overlay's ad, which can't be had
 * here. It serves the ads of res/raw/served_ads.json, one per placement id: it inflates the
 * request's binder layout into the request's container, fills it from the ad and tells the
 * listener loaded, or failed for a placement that the file has no ad for.
 */
package net.valmedex;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import java.io.InputStream;
import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdLoader {
    private static AdLoader instance;

    private final JSONObject ads;

    private AdLoader(Context context) {
        try (InputStream in = context.getResources().openRawResource(R.raw.served_ads);
                Scanner scanner = new Scanner(in, "UTF-8")) {
            ads = new JSONObject(scanner.useDelimiter("\\A").next());
        } catch (java.io.IOException | JSONException e) {
            throw new IllegalStateException("Unreadable served ads", e);
        }
    }

    public static synchronized AdLoader get(Context context) {
        if (instance == null) {
            instance = new AdLoader(context.getApplicationContext());
        }
        return instance;
    }

    public void load(Context context, AdRequest request, AdLoaderListener listener) {
        JSONObject ad = ads.optJSONObject(request.placementId);
        if (ad == null) {
            listener.onAdFailed(request.placementId);
            return;
        }
        AdViewBinder binder = request.binder;
        View adView = LayoutInflater.from(context).inflate(binder.layout, request.container, false);
        text(adView, binder.titleId, ad.optString("title"));
        text(adView, binder.textId, ad.optString("text"));
        text(adView, binder.callToActionId, ad.optString("callToAction"));
        text(adView, binder.sponsorId, ad.optString("sponsor"));
        image(adView, binder.iconId, ad.optString("icon"));
        image(adView, binder.imageId, ad.optString("image"));
        image(adView, binder.privacyIconId, ad.optString("privacyIcon"));
        adView.findViewById(binder.mediaId).setBackgroundColor(Color.parseColor(ad.optString("media")));
        ((RatingBar) adView.findViewById(binder.ratingId)).setRating((float) ad.optDouble("rating"));
        float density = context.getResources().getDisplayMetrics().density;
        request.container.removeAllViews();
        request.container.addView(adView, new ViewGroup.LayoutParams(Math.round(request.width * density),
                Math.round(request.height * density)));
        listener.onAdLoaded(adView);
    }

    private static void text(View adView, int id, String text) {
        ((TextView) adView.findViewById(id)).setText(text);
    }

    private static void image(View adView, int id, String color) {
        ((ImageView) adView.findViewById(id)).setImageDrawable(new ColorDrawable(Color.parseColor(color)));
    }
}
