package net.valmedex;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.shadows.ShadowLooper;

/**
 * A user's touches and keys: each goes to the root view of the window that holds the view, as the
 * window hands it on, and what it posts then runs.
 */
final class UserInput {

    private UserInput() {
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
        int[] at = new int[2];
        view.getLocationInWindow(at);
        tapAt(view, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
    }

    static void tapAt(View inWindow, float x, float y) {
        touch(inWindow, MotionEvent.ACTION_DOWN, x, y);
        touch(inWindow, MotionEvent.ACTION_UP, x, y);
        ShadowLooper.idleMainLooper();
    }

    static void pressBack(View inWindow) {
        inWindow.getRootView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        inWindow.getRootView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
    }
}
