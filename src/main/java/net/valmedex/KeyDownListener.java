/*
 * Back-key handler installed on MRAID ads. A back press sends the ad's "hidden" event and hides it
 * instead of leaving the activity.
 */
package net.valmedex;

import android.view.KeyEvent;
import android.view.View;

class KeyDownListener implements View.OnKeyListener {
    final MraidShowCallback showCallback;

    KeyDownListener(MraidShowCallback showCallback) {
        this.showCallback = showCallback;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean handled = false;
        // Only the key-down event counts, so one press acts once and not again on key-up.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            showCallback.ad.sendEvent("hidden");
            showCallback.ad.hide();
            // Returning true consumes the back press, so the activity's own back handling does not
            // run.
            handled = true;
        }
        return handled;
    }
}
