package net.valmedex;

import org.json.JSONObject;

/**
 * A banner: a page of markup (source "markup") in an HtmlAdView with a close control, shown with
 * a loading indicator until the page has loaded.
 */
abstract class BaseBannerAd extends Ad {

    final HtmlAdView view;

    BaseBannerAd(String placementId, JSONObject settings, JSONObject source) {
        super(placementId, settings, source);
        // A missing markup key gives an empty page, not null.
        view = new HtmlAdView(source.optString("markup"));
        // Banners always get the close control.
        view.put("closeButton", true);
    }

    void hideLoading() {
        view.hideLoading();
    }

    @Override
    public boolean showAd() {
        view.show();
        return true;
    }
}
