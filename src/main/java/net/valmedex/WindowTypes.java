package net.valmedex;

import android.os.Build;
import android.view.WindowManager;

/**
 * The window types of the program's windows.
 */
public final class WindowTypes {

    private WindowTypes() {
    }

    /**
     * An overlay over other apps (which needs the SYSTEM_ALERT_WINDOW permission).
     */
    @SuppressWarnings("deprecation")
    public static int overlayType() {
        // TYPE_APPLICATION_OVERLAY exists only from API 26 (O). TYPE_PHONE is used below it.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
    }
}
