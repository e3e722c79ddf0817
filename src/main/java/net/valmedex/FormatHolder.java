package net.valmedex;

/**
 * The format field is public and mutable, so any holder of this can replace it.
 */
public final class FormatHolder {

  /**
   * The held {@link Format}.
   */
  public Format format;

}
