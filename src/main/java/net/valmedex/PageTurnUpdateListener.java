package net.valmedex;

import android.animation.ValueAnimator;

import com.braridor.DialOverlay;

/**
 * Turns the dial by the animated delta from its start degree, and the page list by ratio times
 * that delta from its own.
 */
public class PageTurnUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final DialOverlay overlay;
    final float startDialDegree;
    final float startPageDegree;
    final float ratio;

    public PageTurnUpdateListener(DialOverlay overlay, float startDialDegree, float startPageDegree, float ratio) {
        this.overlay = overlay;
        this.startDialDegree = startDialDegree;
        this.startPageDegree = startPageDegree;
        this.ratio = ratio;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animated value is the turn so far, not an absolute degree; a non-float animator
        // fails this cast.
        float delta = (float) animation.getAnimatedValue();
        DialOverlay.getDial(overlay).setDegree(startDialDegree + delta);
        // The page list moves ratio times as far: with ratio 0.5, a 40 degree turn moves it 20.
        DialOverlay.getPageList(overlay).setDegree(startPageDegree + ratio * delta);
    }
}
