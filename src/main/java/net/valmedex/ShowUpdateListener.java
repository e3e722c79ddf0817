package net.valmedex;

import android.animation.ValueAnimator;

import com.braridor.DialOverlay;

/**
 * Applies the progress of the dial overlay's entrance and exit (0 gone, 1 shown): the dial
 * container grows from its corner and the header fades in.
 */
public class ShowUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final DialOverlay overlay;

    public ShowUpdateListener(DialOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must give floats, or this cast fails.
        float progress = (float) animation.getAnimatedValue();
        DialOverlay.getDialContainer(overlay).setScaleX(progress);
        DialOverlay.getDialContainer(overlay).setScaleY(progress);
        // Scale takes the raw progress, overshoot included; alpha is clamped to 0 through 1.
        DialOverlay.getHeaderView(overlay).setAlpha(Math.max(0f, Math.min(1f, progress)));
    }
}
