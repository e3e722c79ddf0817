package net.valmedex;

/**
 * The periods of the media that a player plays.
 */
public abstract class Timeline {

  /**
   * The number of periods; period indices run from 0 to one below it.
   */
  public abstract int getPeriodCount();
}
