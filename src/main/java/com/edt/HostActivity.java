package com.edt;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.widget.Button;

import com.braridor.DialOverlay;

import net.valmedex.ChoiceDialogListener;
import net.valmedex.FinishClickListener;
import net.valmedex.Prefs;
import net.valmedex.R;
import net.valmedex.ViewUtils;

/**
 * The launcher screen: a control for the choice dialog, one that opens the dial overlay and one
 * that closes the screen.
 */
public class HostActivity extends Activity {

    public static void restart(HostActivity activity) {
        // recreate() runs onCreate again, so the choice label is read anew from Prefs.
        activity.recreate();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Prefs must be ready before isFirstChoice is read below.
        Prefs.init(this);
        setContentView(R.layout.host);

        String[] choices = getResources().getStringArray(R.array.choices);
        Button choose = findViewById(R.id.choose);
        // The choices array needs at least two entries; the second is used when isFirstChoice is
        // false.
        choose.setText(getString(R.string.choice, choices[Prefs.isFirstChoice() ? 0 : 1]));
        choose.setOnClickListener(new ChoiceDialogListener(this, getLayoutInflater(), choices));
        findViewById(R.id.open_dial).setOnClickListener(v -> openDial());
        findViewById(R.id.close).setOnClickListener(new FinishClickListener(this));
    }

    /**
     * Opens the dial overlay over the screen, facing as the screen does; without the permission to
     * show over other apps, opens the system screen that grants it instead.
     */
    void openDial() {
        // Below M the permission check is skipped and the overlay opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            // The package URI opens the setting for this app; the dial stays closed, so it takes
            // another tap after granting.
            startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
            return;
        }
        // Inflated from the application Context with no parent, as the overlay is not part of this
        // screen's window.
        DialOverlay overlay = (DialOverlay) LayoutInflater.from(getApplicationContext()).inflate(R.layout.dial_overlay, null);
        overlay.attach(ViewUtils.isRtl(getWindow().getDecorView()));
    }
}
