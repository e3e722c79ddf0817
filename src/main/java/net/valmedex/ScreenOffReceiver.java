package net.valmedex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.braridor.DialOverlay;

/**
 * Closes the dial overlay on a signal of the system: the screen turning off, or the system
 * closing its dialogs.
 */
public class ScreenOffReceiver extends BroadcastReceiver {
    final DialOverlay overlay;

    public ScreenOffReceiver(DialOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every broadcast delivered here dismisses the overlay; the registering filter decides
        // which signals arrive.
        overlay.dismissOnSignal();
    }
}
