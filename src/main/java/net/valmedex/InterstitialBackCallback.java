/*
 * Turns the back button back on once the interstitial is shown, as long as its activity is still
 * live.
 */
package net.valmedex;

class InterstitialBackCallback extends ShowCallback {
    final InterstitialAd interstitial;

    InterstitialBackCallback(InterstitialAd interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public void onShow() {
        // The check skips a null activity and one that is already finishing.
        if (interstitial.activity != null && !interstitial.activity.isFinishing()) {
            interstitial.activity.setBackEnabled(true);
        }
    }
}
