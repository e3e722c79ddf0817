/*
 * Runs when the MRAID or HTML ad is shown. It turns back on again and, for MRAID, routes back
 * presses to the ad.
 */
package net.valmedex;

class MraidShowCallback extends ShowCallback {
    final MraidAd ad;

    MraidShowCallback(MraidAd ad) {
        this.ad = ad;
    }

    @Override
    public void onShow() {
        ad.activity.setBackEnabled(true);
        if (ad.mraid) {
            // Without this listener the back key would reach the activity instead of hiding the
            // MRAID ad.
            ad.getRootView().setOnKeyListener(new KeyDownListener(this));
        }
    }
}
