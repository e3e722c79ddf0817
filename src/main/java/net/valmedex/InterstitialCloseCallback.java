/*
 * Finishes the interstitial's activity when the close button fires, and does nothing if no
 * activity was set.
 */
package net.valmedex;

class InterstitialCloseCallback extends ActivityFinishCallback {
    final InterstitialAd interstitial;

    InterstitialCloseCallback(InterstitialAd interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public void onFinish() {
        if (interstitial.activity != null) {
            interstitial.activity.finish();
        }
    }
}
