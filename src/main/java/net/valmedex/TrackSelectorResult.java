/*
 * Holds one selection per renderer, in renderer order; two results are equal when their selection
 * arrays match element by element, with nulls included.
 */
package net.valmedex;

import java.util.Arrays;

/**
 * The selection made for each renderer; null where a renderer gets no track.
 */
public final class TrackSelectorResult<T> {

  public final int length;
  private final T[] selections;

  @SafeVarargs
  public TrackSelectorResult(T... selections) {
    // Keeps the given array itself, so the caller's later writes to it show through; getSelections
    // returns a clone instead.
    this.selections = selections;
    this.length = selections.length;
  }

  public T getSelection(int index) {
    return selections[index];
  }

  public T[] getSelections() {
    return selections.clone();
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof TrackSelectorResult
        && Arrays.equals(selections, ((TrackSelectorResult<?>) obj).selections);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(selections);
  }
}
