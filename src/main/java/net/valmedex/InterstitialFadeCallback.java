/*
 * Runs when the interstitial content has loaded. It hides the loading indicator and darkens the
 * screen behind the ad, then replaces the close callback with one that notifies.
 */
package net.valmedex;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Build;

class InterstitialFadeCallback extends SimpleCallback {
    final InterstitialAd interstitial;

    InterstitialFadeCallback(InterstitialAd interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public void onEvent() {
        interstitial.hideLoading();
        // The fade runs from fully transparent white to a dark grey at alpha 80 of 255, which is
        // about 31% opaque.
        int colorScreenBackground = Color.argb(0, 255, 255, 255);
        int endColorScreenBackground = Color.argb(80, 25, 25, 25);

        // ObjectAnimator exists only from API level 11, so older devices get the final color at
        // once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // The background color property of the built view is animated over 500 ms, with
            // ArgbEvaluator blending the color channels.
            ObjectAnimator colorFadeScreenBackground = ObjectAnimator.ofObject(interstitial.view.getConfig().build(), "backgroundColor", new ArgbEvaluator(), colorScreenBackground, endColorScreenBackground);
            colorFadeScreenBackground.setDuration(500);
            colorFadeScreenBackground.start();
        } else {
            interstitial.view.getConfig().build().setBackgroundColor(endColorScreenBackground);
        }

        // From here on, closing the ad calls notifyClosed instead of only finishing the activity.
        interstitial.view.setCloseCallback(new InterstitialFadeEndCallback(this));
    }
}
