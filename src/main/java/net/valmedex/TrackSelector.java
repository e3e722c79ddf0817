package net.valmedex;

/**
 * Selects a track for each renderer from a period's track groups.
 */
public interface TrackSelector<T> {

  /**
   * rendererCapabilities and the result's selections are indexed alike, one slot per renderer.
   */
  TrackSelectorResult<T> selectTracks(RendererCapabilities[] rendererCapabilities,
      TrackGroupArray trackGroups) throws ExoPlaybackException;
}
