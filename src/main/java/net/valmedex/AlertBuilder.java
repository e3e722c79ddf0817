package net.valmedex;

import android.app.AlertDialog;
import android.content.Context;

/**
 * An AlertDialog builder with a theme of its own.
 */
class AlertBuilder extends AlertDialog.Builder {

    AlertBuilder(Context context, int theme) {
        // The theme is a style resource id applied to the dialog.
        super(context, theme);
    }
}
