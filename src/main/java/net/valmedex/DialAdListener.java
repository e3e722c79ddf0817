package net.valmedex;

import android.view.View;

import com.braridor.DialOverlay;

/**
 * Shows the dial overlay's ad container once its ad has loaded, and empties and hides it when no
 * ad came.
 */
public class DialAdListener implements AdLoaderListener {
    final DialOverlay overlay;

    public DialAdListener(DialOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onAdLoaded(View adView) {
        // Shown again even if an earlier failure hid it.
        DialOverlay.getContainer(overlay).setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailed(String placementId) {
        // Emptied before hiding, so a failed load leaves no earlier ad behind.
        DialOverlay.getContainer(overlay).removeAllViews();
        DialOverlay.getContainer(overlay).setVisibility(View.GONE);
    }
}
