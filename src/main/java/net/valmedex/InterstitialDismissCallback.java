/*
 * Handles a dismissal of the interstitial. It tells the client first, then closes the activity.
 */
package net.valmedex;

class InterstitialDismissCallback extends DismissCallback {
    final InterstitialAd interstitial;

    InterstitialDismissCallback(InterstitialAd interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public void onDismiss() {
        // The client is notified before finish so its callback runs while the activity still
        // exists.
        if (interstitial.dismissCallback != null) {
            interstitial.dismissCallback.onDismissed();
        }
        if (interstitial.activity != null) {
            interstitial.activity.finish();
        }
    }
}
