/*
 * Tests the dial overlay window that HostActivity's open_dial button adds over other apps. The
 * helpers read the shadow window manager's views and the application's registered receivers, so a
 * closed overlay is checked as removed, its ScreenOffReceiver unregistered and its ad container
 * empty. Drags and title taps must turn the dial and the page list together across pages 0 to 3,
 * mirrored in RTL; tapping outside, back, screen off, closing system dialogs and the handle each
 * close it.
 */
package net.valmedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.provider.Settings;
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
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class DialOverlayTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Views added through the window manager in add order; open() takes the last as the new
     * overlay.
     */
    private List<View> windows() {
        WindowManager wm = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        return ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
    }

    /**
     * Simple class names of every registered receiver, duplicates kept, so a test can count
     * registrations.
     */
    private List<String> receivers() {
        List<String> names = new ArrayList<>();
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            names.add(wrapper.getBroadcastReceiver().getClass().getSimpleName());
        }
        return names;
    }

    /** Opens the overlay from the host screen, as a user who has let it show over other apps. */
    private DialOverlay open() {
        // Without this the button opens the permission screen instead and adds no window, as the
        // permission test shows.
        ShadowSettings.setCanDrawOverlays(true);
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        UserInput.tap(host.findViewById(R.id.open_dial));
        return (DialOverlay) windows().get(windows().size() - 1);
    }

    /** Attaches an overlay as HostActivity does, before anything on the main looper runs. */
    private DialOverlay attach(boolean rtl) {
        DialOverlay overlay = (DialOverlay) LayoutInflater.from(app).inflate(R.layout.dial_overlay, null);
        // Nothing on the main looper has run yet, so the entrance is at its start: scale 0 and the
        // dial rotating.
        overlay.attach(rtl);
        return overlay;
    }

    /** Runs what is due, animations to their end: Robolectric's frames move the clock on. */
    private static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** A drag across the dial near its corner, below the page titles. */
    private static void drag(DialOverlay overlay, float fromX, float toX) {
        UserInput.touch(overlay, MotionEvent.ACTION_DOWN, fromX, 420);
        UserInput.touch(overlay, MotionEvent.ACTION_MOVE, toX, 420);
        UserInput.touch(overlay, MotionEvent.ACTION_UP, toX, 420);
        // Lets the fling settle on a page before the caller asserts.
        idle();
    }

    private void assertClosed(DialOverlay overlay) {
        // Idle first so the closing animation ends and the window is actually removed.
        idle();
        assertFalse(windows().contains(overlay));
        assertFalse(receivers().contains("ScreenOffReceiver"));
        assertEquals(0, DialOverlay.getContainer(overlay).getChildCount());
    }

    @Test
    public void openingShowsTheOverlayWithItsAd() {
        DialOverlay overlay = open();
        assertTrue(windows().contains(overlay));
        // When open() returns the entrance has ended at full scale, unlike attach, which starts at
        // 0.
        assertEquals(1f, DialOverlay.getDialContainer(overlay).getScaleX(), 0f);
        assertTrue(overlay.isAttachedToWindow());
        // Exactly two ScreenOffReceiver registrations exist while the overlay is open.
        assertEquals(2, receivers().stream().filter("ScreenOffReceiver"::equals).count());

        ViewGroup container = DialOverlay.getContainer(overlay);
        assertEquals(View.VISIBLE, container.getVisibility());
        // The sample ad is bound into the container: title Sample ad, action Open, rating 4.5.
        assertEquals("Sample ad", ((TextView) container.findViewById(ViewIds.adTitle)).getText().toString());
        assertEquals("Open", ((TextView) container.findViewById(ViewIds.adCallToAction)).getText().toString());
        assertEquals(4.5f, ((RatingBar) container.findViewById(ViewIds.adRating)).getRating(), 0f);

        // Loading an unknown placement of 340 by 250 into the same container empties it and sets
        // it GONE, so the slot is hidden.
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

        // Worked drag: 35 px left from x 300 turns the dial negative and the page list the other
        // way by a third, e.g. dial -30 gives list 10. Released at 230, 70 px in all, it settles
        // on page 1: dial -90, list 30, so one page is 90 degrees of dial and 30 of list.
        UserInput.touch(overlay, MotionEvent.ACTION_DOWN, 300, 420);
        UserInput.touch(overlay, MotionEvent.ACTION_MOVE, 265, 420);
        assertTrue(dial.getDegree() < 0);
        assertEquals(-dial.getDegree() / 3, pages.getDegree(), 0.01f);
        UserInput.touch(overlay, MotionEvent.ACTION_UP, 230, 420);
        idle();
        assertEquals(1, pages.getPage());
        assertEquals(1, dial.getPage());
        assertEquals(-90f, dial.getDegree(), 0f);
        assertEquals(30f, pages.getDegree(), 0f);

        drag(overlay, 230, 300);
        // Dragging right returns to page 0 and cannot go below it.
        assertEquals(0, pages.getPage());
        drag(overlay, 230, 300);
        assertEquals("no page before the first", 0, pages.getPage());
        // Page 3 is the last of the four, so a left drag from it stays there.
        DialOverlay.changePage(overlay, 3);
        drag(overlay, 300, 230);
        assertEquals("no page after the last", 3, dial.getPage());

        // A short tap inside the dial settles on the current page and keeps the overlay.
        drag(overlay, 300, 300);
        assertEquals(3, dial.getPage());
        assertTrue(windows().contains(overlay));

        // In RTL a rightward drag turns to page 1 with signs mirrored: dial 90, list -30.
        DialOverlay rtl = attach(true);
        idle();
        drag(rtl, 150, 250);
        assertEquals(1, DialOverlay.getPageList(rtl).getPage());
        assertEquals(90f, DialOverlay.getDial(rtl).getDegree(), 0f);
        assertEquals(-30f, DialOverlay.getPageList(rtl).getDegree(), 0f);
    }

    private static TextView title(DialOverlay overlay, int page) {
        PageListView pages = DialOverlay.getPageList(overlay);
        // getChildAt counts visible rows only, hence the offset by the first visible position; a
        // title scrolled off gives null.
        return (TextView) pages.getChildAt(page - pages.getFirstVisiblePosition());
    }

    /** The title is drawn whole on the dial, on screen, in light text. */
    private static void assertOnTheDial(DialOverlay overlay, TextView title) {
        DialView dial = DialOverlay.getDial(overlay);
        View container = DialOverlay.getDialContainer(overlay);
        // The dial's bottom-right corner, bottom-left in RTL, taken into the same space as the
        // other points from UserInput.where.
        PointF corner = UserInput.where(dial, ViewUtils.isRtl(dial) ? 0 : dial.getWidth(), dial.getHeight());
        PointF from = UserInput.where(container, 0, 0);
        PointF to = UserInput.where(container, container.getWidth(), container.getHeight());
        // Each of the title's four corners must lie inside both the dial container and the
        // overlay, and closer to the dial's corner than the dial is wide.
        for (int x : new int[] {0, title.getWidth()}) {
            for (int y : new int[] {0, title.getHeight()}) {
                PointF at = UserInput.where(title, x, y);
                String where = title.getText() + " at " + at + " on page " + DialOverlay.getPageList(overlay).getPage();
                assertTrue(where, at.x >= Math.max(0, from.x) && at.x <= Math.min(overlay.getWidth(), to.x));
                assertTrue(where, at.y >= Math.max(0, from.y) && at.y <= Math.min(overlay.getHeight(), to.y));
                assertTrue(where, DialMath.distance(corner, at) < dial.getWidth());
            }
        }
        // Luminance above 0.5 is what counts as light text.
        assertTrue(Color.luminance(title.getCurrentTextColor()) > 0.5f);
    }

    @Test
    public void tappingAPageTitleWhereItIsDrawnTurnsToIt() {
        DialOverlay overlay = open();
        idle();
        // Two left drags move from page 0 to 2.
        drag(overlay, 300, 230);
        drag(overlay, 300, 230);
        PageListView pages = DialOverlay.getPageList(overlay);
        assertEquals(2, pages.getPage());
        UserInput.tap(title(overlay, 3));
        idle();
        assertEquals(3, pages.getPage());
        assertEquals(3, DialOverlay.getDial(overlay).getPage());
        UserInput.tap(title(overlay, 2));
        idle();
        assertEquals(2, pages.getPage());

        // From every page, in both facings, the page's title and its neighbours' are on the dial,
        // and a neighbour's title turns to its page.
        for (DialOverlay each : List.of(overlay, attach(true))) {
            idle();
            // Pages 0 to 3 with neighbours outside skipped, so page 0 checks only 1 and page 3
            // only 2: six taps per facing.
            for (int page = 0; page < 4; page++) {
                for (int neighbour : new int[] {page - 1, page + 1}) {
                    if (neighbour < 0 || neighbour > 3) {
                        continue;
                    }
                    // changePage resets the page each round, since the previous tap moved it.
                    DialOverlay.changePage(each, page);
                    assertOnTheDial(each, title(each, page));
                    assertOnTheDial(each, title(each, neighbour));
                    UserInput.tap(title(each, neighbour));
                    idle();
                    assertEquals(neighbour, DialOverlay.getPageList(each).getPage());
                }
            }
        }
    }

    @Test
    public void openDialWithoutThePermissionOpensTheScreenThatGrantsIt() {
        // No setCanDrawOverlays(true) here, so the tap asks for the overlay permission for this
        // package and adds no overlay.
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        UserInput.tap(host.findViewById(R.id.open_dial));
        Intent asked = shadowOf(host).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());
        assertEquals("package:net.valmedex", asked.getDataString());
        assertFalse(windows().stream().anyMatch(DialOverlay.class::isInstance));
    }

    @Test
    public void aTapOutsideOrBackClosesTheOverlay() {
        DialOverlay tapped = open();
        idle();
        // A tap at 10,10, outside the dial, closes the overlay.
        UserInput.tapAt(tapped, 10, 10);
        assertClosed(tapped);

        DialOverlay backed = attach(false);
        assertEquals("the entrance starts from nothing", 0f, DialOverlay.getDialContainer(backed).getScaleX(), 0f);
        assertTrue(DialOverlay.getDial(backed).isRotating());
        // A back during the entrance only stops the rotation; the entrance still ends at full
        // scale and the overlay stays until a second back.
        UserInput.pressBack(backed);
        assertFalse(DialOverlay.getDial(backed).isRotating());
        idle();
        assertTrue(windows().contains(backed));
        assertEquals(1f, DialOverlay.getDialContainer(backed).getScaleX(), 0f);
        UserInput.pressBack(backed);
        assertClosed(backed);
    }

    @Test
    public void signalsAndTheHandleCloseTheOverlay() {
        DialOverlay screenOff = open();
        idle();
        // A screen-off broadcast, idled to delivery, closes the overlay, as does closing system
        // dialogs.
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
        // Tapping the handle inside the dial container closes it.
        UserInput.tap(DialOverlay.getDialContainer(collapsed).findViewById(ViewIds.handle));
        assertClosed(collapsed);
    }
}
