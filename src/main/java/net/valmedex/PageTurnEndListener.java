package net.valmedex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.braridor.DialOverlay;

/**
 * Sets the dial and the page list on the target page when a turn ends or is cancelled.
 */
public class PageTurnEndListener extends AnimatorListenerAdapter {
    final DialOverlay overlay;
    final int targetPage;

    public PageTurnEndListener(DialOverlay overlay, int targetPage) {
        this.overlay = overlay;
        this.targetPage = targetPage;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // onAnimationEnd also runs after a cancel, so a cancelled turn still settles on the target
        // page.
        DialOverlay.changePage(overlay, targetPage);
    }
}
