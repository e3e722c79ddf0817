/*
 * Drives AdActivity under Robolectric with intents carrying an ad type, placement p1, settings
 * JSON and source JSON, and checks what each type shows, when its close or skip control works,
 * which MRAID events reach the page and which callbacks fire. One test builds ads with AdFactory
 * on a plain host instead. The WebView shadow keeps every script in a static list that is cleared
 * before each test, and listen copies each ad's callbacks into told.
 */
package net.valmedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.VideoView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AdsTest.ScriptRecordingWebView.class)
public class AdsTest {

    /** Keeps every script handed to a page, where Robolectric keeps the last one. */
    @Implements(WebView.class)
    public static class ScriptRecordingWebView extends ShadowWebView {
        /**
         * Static, as Robolectric makes the shadows; it outlives a test, so without clearScripts
         * indices such as get(0) could read an earlier test's scripts.
         */
        static final List<String> scripts = new ArrayList<>();

        @Implementation
        @Override
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            // Recording first, then delegating, keeps the base shadow's own state.
            scripts.add(script);
            super.evaluateJavascript(script, callback);
        }
    }

    /**
     * One inline linear creative with its mp4 URL in CDATA and spaces around it; the tests expect
     * it played without the spaces.
     */
    private static final String VAST = "<VAST version=\"3.0\"><Ad><InLine><Creatives><Creative><Linear><MediaFiles>"
            + "<MediaFile type=\"video/mp4\"><![CDATA[ file:///sdcard/vast.mp4 ]]></MediaFile>"
            + "</MediaFiles></Linear></Creative></Creatives></InLine></Ad></VAST>";

    private final List<String> told = new ArrayList<>();

    @Before
    public void clearScripts() {
        ScriptRecordingWebView.scripts.clear();
    }

    private static AdActivity start(String type, String settings, String source) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdActivity.class)
                .putExtra(AdActivity.EXTRA_TYPE, type).putExtra(AdActivity.EXTRA_PLACEMENT, "p1")
                .putExtra(AdActivity.EXTRA_SETTINGS, settings).putExtra(AdActivity.EXTRA_SOURCE, source);
        // setup() runs create through resume and shows the activity, so on return the ad has read
        // all four extras.
        return Robolectric.buildActivity(AdActivity.class, intent).setup().get();
    }

    /**
     * Depth first: root itself if it matches, else each child's subtree in child order, else null.
     */
    private static View find(View root, Predicate<View> match) {
        if (match.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T extends View> T find(View root, Class<T> type) {
        // type.cast(null) is null, so a missing view yields null, not an exception.
        return type.cast(find(root, type::isInstance));
    }

    private static Button button(View root, String text) {
        // Exact text match, so a renamed label makes callers get null.
        return (Button) find(root, v -> v instanceof Button && ((Button) v).getText().toString().equals(text));
    }

    private static void loadPage(View root) {
        WebView page = find(root, WebView.class);
        // Robolectric's WebView loads nothing, so the test calls onPageFinished itself; the ads
        // take this as the page having shown, e.g. the frame turns visible.
        shadowOf(page).getWebViewClient().onPageFinished(page, "about:blank");
    }

    private static void idle(long ms) {
        // Moves the main looper's clock by ms and runs all that falls due, so posted delays pass
        // at once.
        ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    private static View screen(AdActivity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private void listen(Ad ad) {
        // Runs after start, so whatever an ad reported during setup is missing from told.
        ad.loadCallback = new AdLoadCallback() {
            @Override
            public void onLoaded() {
                told.add("loaded");
            }
        };
        ad.errorCallback = new AdErrorCallback() {
            @Override
            public void onFailed() {
                told.add("failed");
            }
        };
        ad.dismissCallback = new AdDismissCallback() {
            @Override
            public void onDismissed() {
                told.add("closed");
            }
        };
    }

    @Test
    public void htmlAdShowsFramedWithADelayedClose() {
        AdActivity activity = start("html", "{}", "{\"markup\":\"<p>Ad</p>\"}");
        View screen = screen(activity);
        // AdActivity lets the screen follow the sensor; an AdFactory ad on a host leaves its
        // orientation unspecified.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR, activity.getRequestedOrientation());
        assertEquals(5, ((MraidAd) activity.ad).view.getFrameView().getPaddingLeft());
        // Back is ignored until the page finishes.
        UserInput.pressBack(screen);
        assertFalse("back is disabled until the ad shows", activity.isFinishing());
        assertEquals("<p>Ad</p>", shadowOf(find(screen, WebView.class)).getLastLoadDataWithBaseURL().data);

        loadPage(screen);
        assertEquals(View.VISIBLE, ((MraidAd) activity.ad).view.getFrameView().getVisibility());
        Button close = button(screen, "Close");
        assertFalse(close.isEnabled());
        // With empty settings Close becomes enabled after 5000 ms.
        idle(5000);
        assertTrue(close.isEnabled());
        UserInput.tap(close);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mraidAdGetsItsEventsAndHidesOnBack() throws Exception {
        // xButtonAfter 2 shows Close at 2000 ms; xButtonCountdown 3 enables it at 3000 ms, one
        // second later, so the countdown runs from the start.
        AdActivity activity = start("mraidTag", "{\"xButtonAfter\":2,\"xButtonCountdown\":3}",
                "{\"markup\":\"<p>Ad</p>\",\"mraid\":true}");
        View screen = screen(activity);
        // With mraid true the loaded markup starts with the MRAID bridge script.
        assertTrue(shadowOf(find(screen, WebView.class)).getLastLoadDataWithBaseURL().data.startsWith(HtmlAdView.MRAID_BRIDGE));
        Button close = button(screen, "Close");
        assertEquals(View.INVISIBLE, close.getVisibility());
        idle(2000);
        assertEquals(View.VISIBLE, close.getVisibility());
        assertFalse(close.isEnabled());
        idle(1000);
        assertTrue(close.isEnabled());

        // After two global layouts the first two scripts are sizeChange with the screen in dp,
        // then exposureChange at 100 with the rectangle at 0,0 of that size; a 320 by 480 dp
        // screen gives [320,480].
        screen.getViewTreeObserver().dispatchOnGlobalLayout();
        screen.getViewTreeObserver().dispatchOnGlobalLayout();
        ViewConfig view = ((MraidAd) activity.ad).view;
        int width = view.toDp(screen.getWidth());
        int height = view.toDp(screen.getHeight());
        assertTrue(width > 0);
        assertEquals("mraid.fireEvent(\"sizeChange\"," + "[" + width + "," + height + "])", ScriptRecordingWebView.scripts.get(0));
        JSONObject position = new JSONObject().put("x", 0).put("y", 0).put("width", width).put("height", height);
        assertEquals("mraid.fireEvent(\"exposureChange\",[100," + position + "])", ScriptRecordingWebView.scripts.get(1));

        loadPage(screen);
        // Back on a loaded MRAID ad fires hidden, sets the root GONE and keeps the activity open.
        UserInput.pressBack(screen);
        assertEquals("mraid.fireEvent(\"hidden\",[])", ScriptRecordingWebView.scripts.get(ScriptRecordingWebView.scripts.size() - 1));
        assertEquals(View.GONE, screen.getVisibility());
        assertFalse(activity.isFinishing());
        UserInput.pressBack(screen);
        assertTrue("back works once the ad is hidden", activity.isFinishing());
    }

    @Test
    public void rewardedVideoSkipsEndsAndFails() throws Exception {
        // skippableIn 5 keeps Skip invisible for 5000 ms; tapping it then finishes the activity.
        AdActivity skipped = start("video", "{\"skippableIn\":5}", "{\"videoUrl\":\"file:///sdcard/ad.mp4\"}");
        Button skip = button(screen(skipped), "Skip");
        assertEquals(View.INVISIBLE, skip.getVisibility());
        idle(5000);
        assertEquals(View.VISIBLE, skip.getVisibility());
        UserInput.tap(skip);
        assertTrue(skipped.isFinishing());

        AdActivity watched = start("video", "{}", "{\"videoUrl\":\"file:///sdcard/ad.mp4\"}");
        // Without skippableIn there is no Skip button.
        assertNull(button(screen(watched), "Skip"));
        listen(watched.ad);
        ShadowVideoView video = shadowOf(find(screen(watched), VideoView.class));
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // Completion logs onAdCompleted for p1 under EventTracker, stops the video, finishes and
        // reports closed; listen ran after setup, so told holds only that.
        video.getOnCompletionListener().onCompletion(null);
        assertEquals("onAdCompleted placement=p1", ShadowLog.getLogsForTag("EventTracker").get(0).msg);
        assertEquals(ShadowVideoView.STOP, video.getCurrentVideoState());
        assertTrue(watched.isFinishing());
        assertEquals(List.of("closed"), told);

        AdActivity failed = start("video", "{}", "{\"videoUrl\":\"file:///sdcard/ad.mp4\"}");
        // A playback error finishes the activity, as does a source without videoUrl.
        shadowOf(find(screen(failed), VideoView.class)).getOnErrorListener().onError(null, 1, 0);
        assertTrue(failed.isFinishing());
        assertTrue("no video to play", start("video", "{}", "{}").isFinishing());
    }

    @Test
    public void vastVideoPlaysItsMediaFile() throws Exception {
        AdActivity activity = start("videoVast", "{}", new JSONObject().put("vast", VAST).toString());
        ShadowVideoView video = shadowOf(find(screen(activity), VideoView.class));
        assertEquals("file:///sdcard/vast.mp4", video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    @Test
    public void interstitialClosesOnlyThroughItsControlAndFades() {
        String source = "{\"markup\":\"<p>Banner</p>\"}";
        AdActivity closed = start("banner", "{}", source);
        Button close = button(screen(closed), "Close");
        assertFalse(close.isEnabled());
        idle(5000);
        UserInput.tap(close);
        assertTrue(closed.isFinishing());

        AdActivity loaded = start("banner", "{}", source);
        listen(loaded.ad);
        View screen = screen(loaded);
        // A backdrop tap while the page loads neither finishes nor reports anything.
        UserInput.tap(screen);
        assertFalse("a tap while the page loads changes nothing", loaded.isFinishing());
        assertEquals(List.of(), told);
        loadPage(screen);
        assertEquals(View.GONE, find(screen, ProgressBar.class).getVisibility());
        idle(500);
        // 500 ms after the page finishes the backdrop has faded to alpha 80 of 255 over grey
        // 25,25,25.
        assertEquals(Color.argb(80, 25, 25, 25), ((ColorDrawable) screen.getBackground()).getColor());
        idle(5000);
        UserInput.tap(button(screen, "Close"));
        assertEquals(List.of("closed"), told);
        assertTrue(loaded.isFinishing());
    }

    @Test
    public void adFactoryAdsRunInAnotherScreen() throws Exception {
        // A plain activity hosts these ads; each is made by AdFactory and started with
        // onCreate(host).
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AdFactory factory = new AdFactory();

        HtmlAd html = (HtmlAd) factory.createAd("html", "p1", new JSONObject(), new JSONObject("{\"markup\":\"<p>Ad</p>\"}"));
        listen(html);
        html.onCreate(host);
        assertEquals("the host keeps its orientation", ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, host.getRequestedOrientation());
        // A factory html ad keeps its frame invisible until the page finishes, then reports
        // loaded.
        assertEquals(View.INVISIBLE, html.view.getFrameView().getVisibility());
        loadPage(html.getRootView());
        assertEquals(View.VISIBLE, html.view.getFrameView().getVisibility());
        assertEquals(List.of("loaded"), told);

        told.clear();
        VideoAd video = (VideoAd) factory.createAd("video", "p1", new JSONObject(), new JSONObject("{\"videoUrl\":\"file:///sdcard/ad.mp4\"}"));
        listen(video);
        video.onCreate(host);
        shadowOf(find(video.layout, VideoView.class)).getOnCompletionListener().onCompletion(null);
        assertEquals(List.of("closed"), told);

        VastAd vast = (VastAd) factory.createAd("videoVast", "p1", new JSONObject(), new JSONObject().put("vast", VAST));
        // videoVast reports video as its type. The test attaches the layout itself before looking
        // inside; tapping Sound off relabels it Sound on.
        assertEquals("video", vast.getAdType());
        vast.onCreate(host);
        host.setContentView(vast.layout);
        ShadowVideoView vastVideo = shadowOf(find(vast.layout, VideoView.class));
        assertEquals("file:///sdcard/vast.mp4", vastVideo.getVideoURIString());
        assertEquals(ShadowVideoView.START, vastVideo.getCurrentVideoState());
        Button sound = button(vast.layout, "Sound off");
        UserInput.tap(sound);
        assertEquals("Sound on", sound.getText().toString());

        told.clear();
        BannerAd banner = (BannerAd) factory.createAd("banner", "p1", new JSONObject(), new JSONObject("{\"markup\":\"<p>Ad</p>\"}"));
        listen(banner);
        banner.onCreate(host);
        View screen = banner.view.getContentView();
        host.setContentView(screen);
        assertEquals(View.VISIBLE, find(screen, ProgressBar.class).getVisibility());
        loadPage(screen);
        assertEquals(View.GONE, find(screen, ProgressBar.class).getVisibility());
        UserInput.tap(button(screen, "Close"));
        // The banner reports loaded, then closed, and the host is not finished.
        assertEquals(List.of("loaded", "closed"), told);
        assertFalse(host.isFinishing());
    }

    @Test
    public void unknownTypesMakeNoAd() {
        // AdFactory makes no jsTag ad and AdFactoryExtended no native one; AdActivity finishes at
        // once for native.
        assertNull(new AdFactory().createAd("jsTag", "p1", new JSONObject(), new JSONObject()));
        assertNull(new AdFactoryExtended().createAd("native", "p1", new JSONObject(), new JSONObject()));
        assertTrue(start("native", "{}", "{}").isFinishing());
    }
}
