package net.valmedex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.braridor.DialOverlay;

/**
 * Removes the dial overlay from its window once it has hidden.
 */
public class HideEndListener extends AnimatorListenerAdapter {
    final DialOverlay overlay;

    public HideEndListener(DialOverlay overlay) {
        this.overlay = overlay;
    }

    /**
     * This also runs when the animation is cancelled, since Android ends cancelled animators too.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        overlay.detach();
    }
}
