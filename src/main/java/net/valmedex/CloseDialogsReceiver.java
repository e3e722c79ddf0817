package net.valmedex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.braridor.DialOverlay;

/**
 * Closes the dial overlay when the system closes its dialogs.
 */
public class CloseDialogsReceiver extends BroadcastReceiver {
    final DialOverlay overlay;

    public CloseDialogsReceiver(DialOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        overlay.dismissOnSignal();
    }
}
