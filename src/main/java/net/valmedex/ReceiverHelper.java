/*
 * Registers and unregisters broadcast receivers on a Context, choosing the registration call by
 * the platform's API level.
 */
package net.valmedex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Registers the program's receivers of system broadcasts.
 */
public final class ReceiverHelper {

    private ReceiverHelper() {
    }

    public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // From API 33 registerReceiver takes an export flag, and RECEIVER_NOT_EXPORTED lets only
        // system broadcasts and this app's own reach the receiver; older levels use the
        // two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    public static void unregister(Context context, BroadcastReceiver receiver) {
        context.unregisterReceiver(receiver);
    }
}
