package net.valmedex;

/**
 * The source of a player's media periods.
 */
public interface MediaSource {

  /**
   * Takes back a period once the player no longer uses it.
   */
  void releasePeriod(MediaPeriod mediaPeriod);
}
