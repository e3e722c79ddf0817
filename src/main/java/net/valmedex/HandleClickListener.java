package net.valmedex;

import android.view.View;

import com.braridor.DialOverlay;

/**
 * A tap on the handle collapses the dial overlay.
 */
public class HandleClickListener implements View.OnClickListener {
    final DialOverlay overlay;

    /**
     * Holds the overlay that a click on the handle collapses.
     */
    public HandleClickListener(DialOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onClick(View v) {
        overlay.collapse();
    }
}
