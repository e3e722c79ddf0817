package net.valmedex;

import android.graphics.PointF;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowLooper;

/**
 * A user's touches and keys: each goes to the root view of the window that holds the view, as the
 * window hands it on, and what it posts then runs.
 */
final class UserInput {

    private UserInput() {
    }

    /** Where a point of the view is drawn in its window, through every turn and move on the way. */
    static PointF where(View view, float x, float y) {
        float[] point = {x, y};
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            v.getMatrix().mapPoints(point);
            point[0] += v.getLeft() - ((View) v.getParent()).getScrollX();
            point[1] += v.getTop() - ((View) v.getParent()).getScrollY();
        }
        return new PointF(point[0], point[1]);
    }

    /** A touch at a point in the window. */
    static void touch(View inWindow, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        inWindow.getRootView().dispatchTouchEvent(event);
        event.recycle();
    }

    /** A tap at the middle of where the view is drawn, once the screen is drawn. */
    static void tap(View view) {
        ShadowLooper.idleMainLooper();
        if (view.getWidth() == 0 || !view.isShown()) {
            throw new AssertionError("nothing is drawn to tap: " + view);
        }
        PointF middle = where(view, view.getWidth() / 2f, view.getHeight() / 2f);
        tapAt(view, middle.x, middle.y);
    }

    /** A tap at a point in the window; then the time that a list shows a row pressed passes. */
    static void tapAt(View inWindow, float x, float y) {
        touch(inWindow, MotionEvent.ACTION_DOWN, x, y);
        touch(inWindow, MotionEvent.ACTION_UP, x, y);
        ShadowLooper.idleMainLooper(ViewConfiguration.getPressedStateDuration(), TimeUnit.MILLISECONDS);
    }

    static void pressBack(View inWindow) {
        inWindow.getRootView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        inWindow.getRootView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
    }
}
