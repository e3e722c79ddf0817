/*
 * Bridges the activity's layout-ready signal to a one-shot global layout listener that reports the
 * MRAID ad's size and exposure.
 */
package net.valmedex;

import android.view.ViewTreeObserver;

class MraidLayoutListener implements LayoutReadyListener {
    final MraidAd ad;

    MraidLayoutListener(MraidAd ad) {
        this.ad = ad;
    }

    @Override
    public void onLayoutReady(int state) {
        ViewTreeObserver observer = ad.view.getContentView().getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ExposureLayoutListener(this));
    }
}
