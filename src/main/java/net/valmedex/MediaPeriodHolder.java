package net.valmedex;

import android.util.Log;

/* package */ final class MediaPeriodHolder<T> {

  public final MediaPeriod mediaPeriod;
  public final boolean[] mayRetainStreamFlags;
  public final SampleStream[] sampleStreams;
  public final Object uid;

  public long startPositionUs;
  public long rendererPositionOffsetUs;
  public boolean hasEnabledTracks;
  public boolean hasStreamsInitialized;

  public boolean prepared;
  public MediaPeriodHolder<T> next;
  public boolean isLastInTimeline;
  public int periodIndex;

  TrackSelectorResult<T> trackSelectorResult; 
  private final Renderer[] renderers;
  private final RendererCapabilities[] rendererCapabilities;
  private final TrackSelector<T> trackSelector;
  private final MediaSource mediaSource;
  private TrackSelectorResult<T> lastTrackSelectorResult;

  public MediaPeriodHolder(Renderer[] renderers, RendererCapabilities[] rendererCapabilities,
      TrackSelector<T> trackSelector, MediaSource mediaSource, MediaPeriod mediaPeriod, Object uid, long startPositionUs) {
    this.renderers = renderers;
    this.rendererCapabilities = rendererCapabilities;
    this.trackSelector = trackSelector;
    this.mediaSource = mediaSource;
    this.mediaPeriod = mediaPeriod;
    // uid must be non-null; it is checked once here at construction.
    this.uid = Assertions.checkNotNull(uid);
    // One slot per renderer: index i of sampleStreams and mayRetainStreamFlags belongs to
    // renderers[i].
    sampleStreams = new SampleStream[renderers.length];
    mayRetainStreamFlags = new boolean[renderers.length];
    this.startPositionUs = startPositionUs;
  }

  /**
   * Returns whether the period has been prepared and either has no enabled tracks
   * or is buffered to its end.
   */
  public boolean isReadyToPlay() {
      // A buffered position of Long.MIN_VALUE is taken here to mean the period is buffered to its
      // end.
      return prepared && (!hasEnabledTracks || mediaPeriod.getBufferedPositionUs() == Long.MIN_VALUE);
  }

  // Public methods.

  public void release() {
    // Only RuntimeException is caught and logged, so a failing release does not propagate to the
    // caller.
    try {
      mediaSource.releasePeriod(mediaPeriod);
    } catch (RuntimeException e) {
      Log.e("ExoPlayerImplInternal", "Period release failed.", e);
    }
  }

  /**
   * Selects tracks for the period and stores the result as the pending trackSelectorResult.
   * 
   * @return Whether selections differ from the ones already selected.
   */
  public boolean applyTrackSelection() throws ExoPlaybackException {
    TrackSelectorResult<T> newTrackSelectorResult = trackSelector.selectTracks(rendererCapabilities, mediaPeriod.getTrackGroups());
    // An unchanged selection leaves the pending trackSelectorResult as it was and reports no
    // change.
    if (newTrackSelectorResult.equals(lastTrackSelectorResult)) {
      return false;
    }
    trackSelectorResult = newTrackSelectorResult;
    return true;
  }

  /**
   * Applies the trackSelectorResult to the period and updates its
   * {@link SampleStream}s.
   * 
   * @return The loading period's start position in microseconds.
   */
  public long applyPositionUs(long positionUs, LoadControl loadControl, boolean isTimelineChanged) {
    // A fresh all-false array, so callers of this overload need not supply reset flags.
    return applyPositionUsWithStreams(positionUs, loadControl, isTimelineChanged,
        new boolean[renderers.length]);
  }

  /**
   * Applies the trackSelectorResult to the period and updates its {@link SampleStream}s. Streams
   * are marked as retainable if their selection is unchanged from the previous trackSelectorResult.
   * 
   * @param positionUs The loading period's start position in microseconds.
   * @param forceRecreateStreams Force re-create all {@link SampleStream}s.
   * @param streamResetFlags An array of size {@code renderers.length} passed on to the period's
   * track selection.
   * @return The loading period's start position, in microseconds.
   */
  public long applyPositionUsWithStreams(long positionUs, LoadControl loadControl, boolean forceRecreateStreams,
      boolean[] streamResetFlags) {
    // trackSelectorResult must already be set, and its length must not exceed renderers.length.
    for (int i = 0; i < trackSelectorResult.length; i++) {
      // With no previous result the old selection counts as null; forceRecreateStreams disables
      // all reuse.
      boolean reuse = !forceRecreateStreams && Util.areEqual(lastTrackSelectorResult == null ? null
          : lastTrackSelectorResult.getSelection(i), trackSelectorResult.getSelection(i));
      mayRetainStreamFlags[i] = reuse;
    }
    // Select tracks on the period and update the sample streams.
    positionUs =
        mediaPeriod.selectTracks(trackSelectorResult.getSelections(), mayRetainStreamFlags,
            sampleStreams, streamResetFlags, positionUs);
    // Update whether we have enabled tracks.
    lastTrackSelectorResult = trackSelectorResult;
    // Recomputed from scratch; a stream exists for renderer i exactly when selection i is
    // non-null.
    hasEnabledTracks = false;
    for (int i = 0; i < sampleStreams.length; i++) {
      if (sampleStreams[i] != null) {
        Assertions.checkState(trackSelectorResult.getSelection(i) != null);
        hasEnabledTracks = true;
      } else {
        Assertions.checkState(trackSelectorResult.getSelection(i) == null);
      }
    }

    // Notify the load control of the new track selection.
    loadControl.onTracksSelected(renderers, mediaPeriod.getTrackGroups(), trackSelectorResult);
    // The period may adjust the requested position, so its returned value is passed on.
    return positionUs;
  }

  public void preparePeriod(long startPositionUs, LoadControl loadControl) throws ExoPlaybackException {
      prepared = true;
      // Must run before applyPositionUs, which reads the trackSelectorResult set here; the changed
      // flag is ignored.
      applyTrackSelection();
      // Keeps the start position the period actually chose, which can differ from the argument.
      this.startPositionUs = applyPositionUs(startPositionUs, loadControl, false /* forceRecreateStreams */);
  }

  public void setNext(MediaPeriodHolder<T> next)
  {
      this.next = next;
  }

  // Updates the period index and whether this is the last period in the timeline.
  public void setPeriodInfo(Timeline timeline, MediaPeriodInfo info, int periodIndex) {
    this.periodIndex = periodIndex;
    // With getPeriodCount() of 3, only periodIndex 2 can make this true.
    isLastInTimeline = this.periodIndex == timeline.getPeriodCount() - 1 && info.isLastInPeriod;
  }
}
