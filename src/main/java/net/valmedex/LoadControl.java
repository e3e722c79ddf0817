package net.valmedex;

/**
 * MediaPeriodHolder calls onTracksSelected after each applied track selection, with the period's
 * track groups.
 */
public interface LoadControl {

  void onPrepared();

  /**
   * Called when tracks have been selected.
   * 
   * @param renderers The {@link Renderer}s of the player.
   * @param trackGroups The {@link TrackGroupArray} from which the tracks were selected.
   * @param trackSelections The track selections that were made.
   */
  void onTracksSelected(Renderer[] renderers, TrackGroupArray trackGroups,
      TrackSelectorResult<?> trackSelections);

  void onStopped();

  void onReleased();

  /**
   * @return The {@link Allocator}.
   */
  Allocator getAllocator();

  /**
   * Takes a buffered position, whereas shouldStartPlayback takes a buffered duration instead.
   */
  boolean shouldContinueLoading(long bufferedPositionUs);

  /**
   * @param bufferedDurationUs The duration of media that's currently buffered.
   * @param rebuffering Whether the player is rebuffering.
   * @return Whether playback should be started.
   */
  boolean shouldStartPlayback(long bufferedDurationUs, boolean rebuffering);
}
