/*
 * Static guards that throw at once with no message: checkNotNull returns its argument when
 * non-null; checkState fails on false.
 */
package net.valmedex;

/**
 * Checks that fail fast.
 */
public final class Assertions {

  private Assertions() {
  }

  public static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  public static void checkState(boolean expression) {
    if (!expression) {
      throw new IllegalStateException();
    }
  }
}
