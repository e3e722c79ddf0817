package com.edt;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import net.valmedex.ChoiceDialogListener;
import net.valmedex.FinishClickListener;
import net.valmedex.Prefs;
import net.valmedex.R;

/**
 * The launcher screen: a control for the choice dialog and one that closes the screen.
 */
public class HostActivity extends Activity {

    public static void restart(HostActivity activity) {
        activity.recreate();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Prefs.init(this);
        setContentView(R.layout.host);

        String[] choices = getResources().getStringArray(R.array.choices);
        Button choose = (Button) findViewById(R.id.choose);
        choose.setText(getString(R.string.choice, choices[Prefs.isFirstChoice() ? 0 : 1]));
        choose.setOnClickListener(new ChoiceDialogListener(this, getLayoutInflater(), choices));
        findViewById(R.id.close).setOnClickListener(new FinishClickListener(this));
    }
}
