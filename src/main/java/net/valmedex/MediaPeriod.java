package net.valmedex;

/**
 * A period of media that loads and gives out the samples of its selected tracks.
 */
public interface MediaPeriod {

  /**
   * The track groups a TrackSelector picks from. selectTracks takes arrays indexed alike, one slot
   * per renderer.
   */
  TrackGroupArray getTrackGroups();

  /**
   * Applies the selections, one per renderer, and fills streams with their sample streams,
   * keeping a stream where mayRetainStreamFlags allows it; sets streamResetFlags for new streams.
   *
   * @return The position in microseconds that playback starts from.
   */
  long selectTracks(Object[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams,
      boolean[] streamResetFlags, long positionUs);

  /**
   * @return The buffered position in microseconds, or Long.MIN_VALUE when buffered to its end.
   */
  long getBufferedPositionUs();
}
