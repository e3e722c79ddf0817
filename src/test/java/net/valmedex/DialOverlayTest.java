package net.valmedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RatingBar;
import android.widget.TextView;

import com.DialView;
import com.braridor.DialOverlay;
import com.dial.view.PageListView;
import com.edt.HostActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class DialOverlayTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private List<View> windows() {
        WindowManager wm = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        return ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
    }

    private List<String> receivers() {
        List<String> names = new ArrayList<>();
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            names.add(wrapper.getBroadcastReceiver().getClass().getSimpleName());
        }
        return names;
    }

    /** Opens the overlay from the host screen, as its control does. */
    private DialOverlay open() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        host.findViewById(R.id.open_dial).performClick();
        return (DialOverlay) windows().get(windows().size() - 1);
    }

    private DialOverlay openRtl() {
        DialOverlay overlay = (DialOverlay) LayoutInflater.from(app).inflate(R.layout.dial_overlay, null);
        overlay.attach(true);
        return overlay;
    }

    /** Runs what is due, animations to their end: Robolectric's frames move the clock on. */
    private static void idle() {
        ShadowLooper.idleMainLooper();
    }

    private static void touch(DialOverlay overlay, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        overlay.onTouchEvent(event);
        event.recycle();
    }

    private static void drag(DialOverlay overlay, float fromX, float toX) {
        touch(overlay, MotionEvent.ACTION_DOWN, fromX, 400);
        touch(overlay, MotionEvent.ACTION_MOVE, toX, 400);
        touch(overlay, MotionEvent.ACTION_UP, toX, 400);
        idle();
    }

    private void assertClosed(DialOverlay overlay) {
        idle();
        assertFalse(windows().contains(overlay));
        assertFalse(receivers().contains("ScreenOffReceiver"));
        assertEquals(0, DialOverlay.getContainer(overlay).getChildCount());
    }

    @Test
    public void openingShowsTheOverlayWithItsAd() {
        DialOverlay overlay = open();
        assertTrue(windows().contains(overlay));
        assertEquals("the entrance starts from nothing", 0f, DialOverlay.getDialContainer(overlay).getScaleX(), 0f);
        idle();
        assertEquals(1f, DialOverlay.getDialContainer(overlay).getScaleX(), 0f);
        assertTrue(overlay.isAttachedToWindow());
        assertEquals(2, receivers().stream().filter("ScreenOffReceiver"::equals).count());

        ViewGroup container = DialOverlay.getContainer(overlay);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals("Sample ad", ((TextView) container.findViewById(ViewIds.adTitle)).getText().toString());
        assertEquals("Open", ((TextView) container.findViewById(ViewIds.adCallToAction)).getText().toString());
        assertEquals(4.5f, ((RatingBar) container.findViewById(ViewIds.adRating)).getRating(), 0f);

        AdRequest unknown = new AdRequestBuilder(app, "unknown").container(container).size(340, 250)
                .binder(new AdViewBinder(app).layout(Layouts.dialAd)).build();
        AdLoader.get(app).load(app, unknown, new DialAdListener(overlay));
        assertEquals(0, container.getChildCount());
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void draggingTurnsTheDialAndThePageListTogether() {
        DialOverlay overlay = open();
        idle();
        DialView dial = DialOverlay.getDial(overlay);
        PageListView pages = DialOverlay.getPageList(overlay);

        touch(overlay, MotionEvent.ACTION_DOWN, 250, 400);
        touch(overlay, MotionEvent.ACTION_MOVE, 200, 400);
        assertTrue(dial.getDegree() < 0);
        assertEquals(-dial.getDegree() / 3, pages.getDegree(), 0.01f);
        touch(overlay, MotionEvent.ACTION_UP, 150, 400);
        idle();
        assertEquals(1, pages.getPage());
        assertEquals(1, dial.getPage());
        assertEquals(-90f, dial.getDegree(), 0f);
        assertEquals(30f, pages.getDegree(), 0f);

        drag(overlay, 150, 250);
        assertEquals(0, pages.getPage());
        drag(overlay, 150, 250);
        assertEquals("no page before the first", 0, pages.getPage());
        DialOverlay.changePage(overlay, 3);
        drag(overlay, 250, 150);
        assertEquals("no page after the last", 3, dial.getPage());

        // A short tap inside the dial settles on the current page and keeps the overlay.
        drag(overlay, 250, 250);
        assertEquals(3, dial.getPage());
        assertTrue(windows().contains(overlay));

        DialOverlay rtl = openRtl();
        idle();
        drag(rtl, 150, 250);
        assertEquals(1, DialOverlay.getPageList(rtl).getPage());
        assertEquals(90f, DialOverlay.getDial(rtl).getDegree(), 0f);
        assertEquals(-30f, DialOverlay.getPageList(rtl).getDegree(), 0f);
    }

    @Test
    public void tappingAPageTurnsToIt() {
        DialOverlay overlay = open();
        idle();
        PageListView pages = DialOverlay.getPageList(overlay);
        pages.performItemClick(null, 2, 2);
        idle();
        assertEquals(2, pages.getPage());
        assertEquals(2, DialOverlay.getDial(overlay).getPage());
    }

    @Test
    public void aTapOutsideOrBackClosesTheOverlay() {
        DialOverlay tapped = open();
        idle();
        touch(tapped, MotionEvent.ACTION_DOWN, 10, 10);
        touch(tapped, MotionEvent.ACTION_UP, 10, 10);
        assertClosed(tapped);

        DialOverlay backed = open();
        assertTrue(DialOverlay.getDial(backed).isRotating());
        backed.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(DialOverlay.getDial(backed).isRotating());
        idle();
        assertTrue(windows().contains(backed));
        assertEquals(1f, DialOverlay.getDialContainer(backed).getScaleX(), 0f);
        backed.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertClosed(backed);
    }

    @Test
    public void signalsAndTheHandleCloseTheOverlay() {
        DialOverlay screenOff = open();
        idle();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        ShadowLooper.idleMainLooper();
        assertClosed(screenOff);

        DialOverlay dialogs = open();
        idle();
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        ShadowLooper.idleMainLooper();
        assertClosed(dialogs);

        DialOverlay collapsed = open();
        idle();
        DialOverlay.getDialContainer(collapsed).findViewById(ViewIds.handle).performClick();
        assertClosed(collapsed);
    }
}
