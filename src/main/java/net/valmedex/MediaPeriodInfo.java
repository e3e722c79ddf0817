package net.valmedex;

/**
 * What is known of a media period's place in its media.
 */
public final class MediaPeriodInfo {

  public final boolean isLastInPeriod;

  /**
   * The field is final, so a changed place needs a new info.
   */
  public MediaPeriodInfo(boolean isLastInPeriod) {
    this.isLastInPeriod = isLastInPeriod;
  }
}
