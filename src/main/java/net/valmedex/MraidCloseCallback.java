/*
 * Closes the ad in the way its type needs. An MRAID ad is told it is hidden and then hidden, and a
 * plain HTML ad finishes its activity.
 */
package net.valmedex;

class MraidCloseCallback extends DismissCallback {
    final MraidAd ad;

    MraidCloseCallback(MraidAd ad) {
        this.ad = ad;
    }

    @Override
    public void onDismiss() {
        if (ad.mraid) {
            ad.sendEvent("hidden");
            ad.hide();
        } else {
            ad.activity.finish();
        }
    }
}
