/*
 * Robolectric tests that drive MediaPeriodHolder against a hand-made MediaPeriod and a LoadControl
 * built as a dynamic proxy, plus two small checks: the pause and play icon ids, and parcelling a
 * Format. The test's fields are the shared state. The fakes read selection, trackGroups,
 * bufferedPositionUs and strayStream when the holder calls them, and they record what they were
 * given in retained and told for the assertions. JUnit makes a new instance for each test, so
 * every test starts from these initial values.
 */
package net.valmedex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.res.Resources;
import android.os.Parcel;
import android.util.Log;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    /**
     * The one instance the fake period hands out; the load control proxy checks that the holder
     * passes this same object on.
     */
    private final TrackGroupArray trackGroups = new TrackGroupArray();
    /**
     * What the selector gives on every call, read when it is called, so a test reassigns it to
     * change the next selection. With "audio" and null, the first test shows stream 0 filled and
     * stream 1 left null.
     */
    private TrackSelectorResult<String> selection = new TrackSelectorResult<>("audio", null);
    /**
     * Served by getBufferedPositionUs; the first test shows that isReadyToPlay is false at 0 and
     * true once this is Long.MIN_VALUE.
     */
    private long bufferedPositionUs = 0;
    /** Fills a stream for each selected track; with a stray stream, for the unselected one too. */
    private boolean strayStream;
    /**
     * The mayRetainStreamFlags of the latest selectTracks call, kept for the retention assertions.
     */
    private boolean[] retained;
    /**
     * Each result that reached onTracksSelected, in call order.
     */
    private final List<TrackSelectorResult<?>> told = new ArrayList<>();

    /**
     * Fake period: it owns no media and only hands out streams and positions driven by the fields
     * above.
     */
    private final MediaPeriod period = new MediaPeriod() {
        @Override
        public TrackGroupArray getTrackGroups() {
            return trackGroups;
        }

        @Override
        public long selectTracks(Object[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams,
                boolean[] streamResetFlags, long positionUs) {
            // Cloned because the array belongs to the holder, so later writes to it would
            // otherwise change what the test checks.
            retained = mayRetainStreamFlags.clone();
            for (int i = 0; i < selections.length; i++) {
                // A slot gets a stream only when it has a selection, unless strayStream is set. In
                // that case the null slot gets one too, which the holder must reject.
                streams[i] = selections[i] != null || strayStream ? new SampleStream() {} : null;
            }
            // One past the requested position, so a test can see the holder adopt the period's
            // answer: preparePeriod(10) gives startPositionUs 11.
            return positionUs + 1;
        }

        @Override
        public long getBufferedPositionUs() {
            return bufferedPositionUs;
        }
    };

    /**
     * Only onTracksSelected is inspected; every call gets null back.
     */
    private final LoadControl loadControl = (LoadControl) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {LoadControl.class}, (proxy, method, args) -> {
                if (method.getName().equals("onTracksSelected")) {
                    // The second argument must be the period's own track groups, not a copy.
                    assertSame(trackGroups, args[1]);
                    told.add((TrackSelectorResult<?>) args[2]);
                }
                return null;
            });

    /**
     * Two renderers and a selector that ignores its inputs; the source is only exercised by the
     * release test.
     */
    private MediaPeriodHolder<String> holder(MediaSource source) {
        TrackSelector<String> selector = (capabilities, groups) -> selection;
        return new MediaPeriodHolder<>(new Renderer[2], new RendererCapabilities[2], selector, source, period, "uid", 0);
    }

    @Test
    public void preparingSelectsTracksAndFillsStreams() throws Exception {
        // A null source is enough here because these steps do not release the holder.
        MediaPeriodHolder<String> holder = holder(null);
        assertFalse(holder.isReadyToPlay());
        // Runs selectTracks with 10; the fake answers 11 and fills stream 0 only.
        holder.preparePeriod(10, loadControl);

        assertTrue(holder.prepared);
        assertEquals(11, holder.startPositionUs);
        assertNotNull(holder.sampleStreams[0]);
        assertNull(holder.sampleStreams[1]);
        assertTrue(holder.hasEnabledTracks);
        // Preparing tells the load control exactly once, with the selector's own result object.
        assertEquals(1, told.size());
        assertSame(selection, told.get(0));
        // Buffered position 0 is not enough to be ready; Long.MIN_VALUE is.
        assertFalse(holder.isReadyToPlay());
        bufferedPositionUs = Long.MIN_VALUE;
        assertTrue(holder.isReadyToPlay());
    }

    @Test
    public void reselectingRetainsUnchangedStreamsUnlessForced() throws Exception {
        MediaPeriodHolder<String> holder = holder(null);
        holder.preparePeriod(0, loadControl);
        // With no earlier selection, only a renderer that stays without a track keeps its (empty) stream.
        assertArrayEquals(new boolean[] {false, true}, retained);

        // A new but equal result counts as no change, so sameness is judged by value, not
        // identity.
        selection = new TrackSelectorResult<>("audio", null);
        assertFalse(holder.applyTrackSelection());

        // The second renderer now gets "text", so the selection changed.
        selection = new TrackSelectorResult<>("audio", "text");
        assertTrue(holder.applyTrackSelection());
        // Without forcing, the unchanged first renderer may keep its stream and the changed second
        // may not.
        holder.applyPositionUs(0, loadControl, false);
        assertArrayEquals(new boolean[] {true, false}, retained);
        assertNotNull(holder.sampleStreams[1]);

        // Forcing a reset drops retention for every renderer.
        holder.applyPositionUsWithStreams(0, loadControl, true, new boolean[2]);
        assertArrayEquals(new boolean[] {false, false}, retained);
    }

    @Test
    public void streamsMustMatchTheSelection() throws Exception {
        // A stream for the renderer without a track makes preparePeriod throw
        // IllegalStateException.
        strayStream = true;
        try {
            holder(null).preparePeriod(0, loadControl);
            fail();
        } catch (IllegalStateException expected) {
        }
        try {
            // With no renderers, the null selector or uid is still rejected at construction with
            // NullPointerException.
            new MediaPeriodHolder<String>(new Renderer[0], new RendererCapabilities[0], null, null, period, null, 0);
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void releaseHandsThePeriodBackAndLogsFailures() {
        List<MediaPeriod> released = new ArrayList<>();
        // Release hands the period to the source exactly once.
        holder(released::add).release();
        assertEquals(List.of(period), released);

        // A failing source does not escape release; it is logged as an error with its throwable
        // under the tag below.
        holder(p -> {
            throw new IllegalStateException("gone");
        }).release();
        // ShadowLog keeps what Log received, so the first entry for the tag is the failure just
        // logged.
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("ExoPlayerImplInternal").get(0);
        assertEquals(Log.ERROR, item.type);
        assertEquals("gone", item.throwable.getMessage());
    }

    @Test
    public void setPeriodInfoMarksTheLastPeriod() {
        // Three periods, so index 2 is the last.
        Timeline timeline = new Timeline() {
            @Override
            public int getPeriodCount() {
                return 3;
            }
        };
        MediaPeriodHolder<String> holder = holder(null);
        // In these three calls, isLastInTimeline holds only when the info's flag is true and the
        // index is the last (2); a false flag at index 2 or a true flag at index 1 both give
        // false.
        holder.setPeriodInfo(timeline, new MediaPeriodInfo(true), 2);
        assertTrue(holder.isLastInTimeline);
        holder.setPeriodInfo(timeline, new MediaPeriodInfo(false), 2);
        assertFalse(holder.isLastInTimeline);
        holder.setPeriodInfo(timeline, new MediaPeriodInfo(true), 1);
        assertFalse(holder.isLastInTimeline);
        assertEquals(1, holder.periodIndex);
    }

    @Test
    public void pauseAndPlayIconsShowTheirOwnDrawables() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // Resolves each id back to its resource entry name, so swapped or wrong ids fail.
        assertEquals("ic_pause", resources.getResourceEntryName(PauseIconIds.pauseIconRes));
        assertEquals("ic_play", resources.getResourceEntryName(PauseIconIds.playIconRes));
    }

    @Test
    public void formatGoesThroughAParcel() {
        Parcel parcel = Parcel.obtain();
        new Format("1", "audio/mp4a-latm", 128000).writeToParcel(parcel, 0);
        // Rewinds the parcel; reading would otherwise start after the written data.
        parcel.setDataPosition(0);
        Format copy = Format.CREATOR.createFromParcel(parcel);
        assertEquals("1", copy.id);
        assertEquals("audio/mp4a-latm", copy.sampleMimeType);
        assertEquals(128000, copy.bitrate);
        // The creator must also make typed arrays of the requested length.
        assertEquals(2, Format.CREATOR.newArray(2).length);
    }
}
