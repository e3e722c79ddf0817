/*
 * Tests HostActivity's screen: Start prints the controls it shows, the choice dialog lists two
 * choices and marks the stored one, picking one stores it in the prefs file, recreates the
 * activity and logs an EventTracker event, and Close finishes the screen.
 */
package net.valmedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.ListView;

import com.edt.HostActivity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HostScreenTest {

    @Test
    public void startShowsTheControls() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Captures System.out for the printed controls; the finally puts the old stream back even
        // if start throws.
        System.setOut(new PrintStream(printed, true));
        try {
            new Start().start();
        } finally {
            System.setOut(out);
        }
        // The whole output is the failure message.
        assertTrue(printed.toString(), printed.toString().contains("HostActivity shows:"));
        assertTrue(printed.toString().contains("Button \"Choice: Second\""));
        assertTrue(printed.toString().contains("Button \"Close\""));
    }

    private static ListView openChoices(HostActivity activity) {
        ((Button) activity.findViewById(R.id.choose)).performClick();
        // Robolectric keeps the latest dialog shown, here the one the click opened.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog.getListView();
    }

    private static boolean marked(ListView list, int row) {
        // Asks the adapter for a fresh row and reads its icon's selected state, which marks the
        // current choice.
        return list.getAdapter().getView(row, null, list).findViewById(ViewIds.choiceIcon).isSelected();
    }

    private static void pick(ListView list, int row) {
        // The row index serves as both position and id; idling lets anything the pick posted run
        // before the caller checks.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        ShadowLooper.idleMainLooper();
    }

    private static String tracked() {
        return ShadowLog.getLogsForTag("EventTracker").get(ShadowLog.getLogsForTag("EventTracker").size() - 1).msg;
    }

    @Test
    public void pickingAChoiceStoresItRestartsAndTracks() {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        HostActivity first = controller.get();
        ListView list = openChoices(first);
        // Before any pick the second of the two choices is marked.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("First", list.getAdapter().getItem(0));
        assertFalse(marked(list, 0));
        assertTrue(marked(list, 1));

        pick(list, 0);
        // Picking First writes chosen and firstChoice true and secondChoice false, and tracks with
        // no placement.
        SharedPreferences prefs = first.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("chosen", false));
        assertTrue(prefs.getBoolean("firstChoice", false));
        assertFalse(prefs.getBoolean("secondChoice", true));
        assertEquals(PrefKeys.FIRST_CHOICE_EVENT + " placement=null", tracked());

        HostActivity restarted = controller.get();
        // The controller now holds a new instance: the pick recreated the activity.
        assertNotSame(first, restarted);
        assertEquals("Choice: First", ((Button) restarted.findViewById(R.id.choose)).getText().toString());
        list = openChoices(restarted);
        assertTrue(marked(list, 0));

        pick(list, 1);
        assertFalse(prefs.getBoolean("firstChoice", true));
        assertTrue(prefs.getBoolean("secondChoice", false));
        assertEquals(PrefKeys.SECOND_CHOICE_EVENT + " placement=null", tracked());
        // Picking Second flips both flags and relabels the button on the newest instance.
        assertEquals("Choice: Second", ((Button) controller.get().findViewById(R.id.choose)).getText().toString());
    }

    @Test
    public void closeFinishesTheScreen() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        activity.findViewById(R.id.close).performClick();
        assertTrue(activity.isFinishing());
    }
}
