/*
 * Carries a media track's id, sample MIME type and bitrate, and writes them to and reads them from
 * a Parcel.
 */
package net.valmedex;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The format of a media track.
 */
public final class Format implements Parcelable {

  public static final Creator<Format> CREATOR = new FormatCreator();

  public final String id;
  public final String sampleMimeType;
  public final int bitrate;

  public Format(String id, String sampleMimeType, int bitrate) {
    this.id = id;
    this.sampleMimeType = sampleMimeType;
    this.bitrate = bitrate;
  }

  /**
   * Reads in the order writeToParcel writes (id, sampleMimeType, then bitrate); changing one order
   * without the other puts values into the wrong fields.
   */
  Format(Parcel in) {
    id = in.readString();
    sampleMimeType = in.readString();
    bitrate = in.readInt();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    dest.writeString(sampleMimeType);
    dest.writeInt(bitrate);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
