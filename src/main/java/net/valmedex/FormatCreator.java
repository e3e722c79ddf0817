/*
 * Rebuilds Format objects from a Parcel via Format's Parcel constructor; newArray returns a
 * null-filled array.
 */
package net.valmedex;

import android.os.Parcel;
import android.os.Parcelable;

/* package */ final class FormatCreator implements Parcelable.Creator<Format> {
  @Override
  public Format createFromParcel(Parcel in) {
    return new Format(in);
  }

  @Override
  public Format[] newArray(int size) {
    return new Format[size];
  }
}
