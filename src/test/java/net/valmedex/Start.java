/*
 * Launches either the launcher activity or AdActivity for an ad file, then walks the activity's
 * content view depth-first and prints one line per view. Each line shows the view's class, any
 * text, WebView data or VideoView URI, and whether the view is hidden. Each level is indented two
 * more spaces.
 */
package net.valmedex;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.VideoView;

import com.edt.HostActivity;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Starts the program under Robolectric, its host here: builds the launcher activity, runs it to
 * resumed and prints what its screen shows. Run with {@code mvn -q test -Dtest=Start}; with
 * {@code -Dad=FILE} it starts AdActivity instead, for the ad in FILE: JSON with type, placement,
 * settings and source.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        // Without the ad property the launcher activity is started.
        String adFile = System.getProperty("ad");
        Activity activity;
        if (adFile == null) {
            activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        } else {
            // The whole file is read as UTF-8.
            JSONObject ad = new JSONObject(new String(Files.readAllBytes(Paths.get(adFile)), StandardCharsets.UTF_8));
            // A missing key gives "" through optString. A missing settings or source object is
            // passed as the string "null", since String.valueOf(null) gives "null".
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdActivity.class)
                    .putExtra(AdActivity.EXTRA_TYPE, ad.optString("type"))
                    .putExtra(AdActivity.EXTRA_PLACEMENT, ad.optString("placement"))
                    .putExtra(AdActivity.EXTRA_SETTINGS, String.valueOf(ad.optJSONObject("settings")))
                    .putExtra(AdActivity.EXTRA_SOURCE, String.valueOf(ad.optJSONObject("source")));
            activity = Robolectric.buildActivity(AdActivity.class, intent).setup().get();
        }
        System.out.println(activity.getClass().getSimpleName() + " shows:");
        // Starts at the content frame that holds the activity's own layout, skipping the decor
        // views above it.
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
    }

    static void print(View view, String indent) {
        // TextView subclasses, such as buttons, print their text too.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // The shadow records the last loadDataWithBaseURL. A WebView that has had none prints no
        // text, and the data replaces any text label.
        if (view instanceof WebView && Shadows.shadowOf((WebView) view).getLastLoadDataWithBaseURL() != null) {
            text = " loading " + Shadows.shadowOf((WebView) view).getLastLoadDataWithBaseURL().data;
        } else if (view instanceof VideoView) {
            text = " playing " + Shadows.shadowOf((VideoView) view).getVideoURIString();
        }
        // Only the view's own visibility is checked, so INVISIBLE and GONE are both shown as
        // hidden, but a view under a hidden parent is not.
        System.out.println(indent + view.getClass().getSimpleName() + text
                + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        // Recurses with two more spaces of indent per level.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
