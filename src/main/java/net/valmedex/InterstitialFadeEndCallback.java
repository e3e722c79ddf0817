/*
 * Close callback installed after the fade, which reports the interstitial as closed.
 */
package net.valmedex;

class InterstitialFadeEndCallback extends CloseCallback {
    final InterstitialFadeCallback fade;

    InterstitialFadeEndCallback(InterstitialFadeCallback fade) {
        this.fade = fade;
    }

    @Override
    public void onClose() {
        fade.interstitial.notifyClosed();
    }
}
