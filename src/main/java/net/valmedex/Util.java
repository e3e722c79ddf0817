package net.valmedex;

/**
 * Small helpers of the player.
 */
public final class Util {

  private Util() {
  }

  /**
   * Whether both are null or equal.
   */
  public static boolean areEqual(Object o1, Object o2) {
    // Otherwise o1's equals decides, so order matters for an asymmetric equals.
    return o1 == null ? o2 == null : o1.equals(o2);
  }
}
