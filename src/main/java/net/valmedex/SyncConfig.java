/*
 * Holds three sync settings, a timeout, an on/off switch and a delay, each starting from a
 * default. It moves them through a tagged-field StructProtocol (write and read) or a JSONObject
 * (writeJson and readJson), keyed by the names and ids of three shared FieldInfo descriptors. The
 * read paths record in flags which fields were present. Equality compares only the three values.
 */
package net.valmedex;

import org.json.JSONObject;

public class SyncConfig implements Persistable {
  // "is set" markers for timeoutMs, enabled and delayMs, in that order
  private boolean[] flags = new boolean[3];

  /**
   * 6 * 3600000 = 21,600,000 ms, or six hours; the product fits in an int before it widens to
   * long.
   */
  private long timeoutMs = 6 * 3600000;
  private boolean enabled = true;
  private long delayMs = 500;

  private static final Text emptyTypeName = new Text("");
  /**
   * Ids 1, 10 and 20 with type codes 10, 2 and 10 must match the cases and type checks in read.
   * Changing an id or type here without changing read makes that field be skipped on input.
   */
  public static final FieldInfo timeoutField = new FieldInfo("5AA93E69A6FDB291349E42097ACEC812", (byte) 10, (short) 1, Cipher.key());
  public static final FieldInfo enabledField = new FieldInfo("FCD96A75BE7699B396A70F4AE66664AA", (byte) 2, (short) 10, Cipher.key());
  public static final FieldInfo delayField = new FieldInfo("4D52E75411E3630769F69FCB63841B075A9374EEF976A3FB33AF5354DA083FB9", (byte) 10, (short) 20, Cipher.key());

  /**
   * The body is empty, so the calls at the start of write and writeJson and at the end of read
   * have no effect.
   */
  public void reset() {
  }

  public void markDelaySet(boolean b) {
    flags[2] = b;
  }

  @Override
  public boolean equals(Object that) {
    // A null argument or one of another class yields false; anything else is compared field by
    // field in sameAs.
    return !(that == null || !(that instanceof SyncConfig)) && sameAs((SyncConfig) that);
  }

  @Override
  public int hashCode() {
    // Every instance hashes to 0. This stays consistent with equals, since equal objects get equal
    // hashes, but all instances land in one hash bucket.
    return 0;
  }

  public long getDelayMs() {
    return delayMs;
  }

  @Override
  public void write(StructProtocol oprot) throws SerializationException {
    // Writes all three fields whatever the flags hold, in ascending id order, followed by a stop
    // marker, so a default value is written the same way as one that was read.
    reset();

    oprot.writeStructBegin(emptyTypeName);
    oprot.writeFieldBegin(timeoutField);
    oprot.writeI64(this.timeoutMs);
    oprot.writeFieldEnd();

    oprot.writeFieldBegin(enabledField);
    oprot.writeBool(this.enabled);
    oprot.writeFieldEnd();

    oprot.writeFieldBegin(delayField);
    oprot.writeI64(this.delayMs);
    oprot.writeFieldEnd();

    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public void writeJson(JSONObject root) throws SerializationException {
    reset();

    try {
      // Any exception from JSONObject.put is wrapped in SerializationException, which is what
      // callers of writeJson handle.
      root.put(timeoutField.name(), timeoutMs);
      root.put(enabledField.name(), enabled);
      root.put(delayField.name(), delayMs);
    } catch (Exception e) {
      throw new SerializationException(e);
    }
  }

  public void markEnabledSet(boolean b) {
    flags[1] = b;
  }

  @Override
  public void read(StructProtocol iprot) throws SerializationException {
    iprot.readStructBegin();
    while (true) {
      FieldInfo field = iprot.readFieldBegin();
      // Type code 0 ends the field list, so the loop stops there without reading a value.
      if (field.type == 0) {
        break;
      }
      switch (field.id) {
        case 1:
          if (field.type == 10) {
            this.timeoutMs = iprot.readI64();
            markTimeoutSet(true);
          } else {
            // A field with the expected id but the wrong type is skipped, keeping the current
            // value and leaving its flag unchanged.
            SkipUtil.skip(iprot, field.type);
          }
          break;
        case 10:
          if (field.type == 2) {
            this.enabled = iprot.readBool();
            markEnabledSet(true);
          } else {
            SkipUtil.skip(iprot, field.type);
          }
          break;
        case 20:
          if (field.type == 10) {
            this.delayMs = iprot.readI64();
            markDelaySet(true);
          } else {
            SkipUtil.skip(iprot, field.type);
          }
          break;
        default:
          // Unknown ids are skipped rather than rejected, so input carrying extra fields still
          // reads the known ones.
          SkipUtil.skip(iprot, field.type);
          break;
      }
      // Runs after every field, including skipped ones, keeping the stream positioned for the next
      // readFieldBegin.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
    reset();
  }

  @Override
  public void readJson(JSONObject root) throws SerializationException {
    reset();

    try {
      if (root.has(timeoutField.name())) {
        // has() has already confirmed the key, but optLong returns 0 when the value cannot be read
        // as a number. For example, a string "abc" stores 0 and still marks the timeout as set.
        this.timeoutMs = root.optLong(timeoutField.name());
        markTimeoutSet(true);
      }
      if (root.has(enabledField.name())) {
        this.enabled = root.optBoolean(enabledField.name());
        markEnabledSet(true);
      }
      // A key missing from root leaves both the field and its flag as they were, so the defaults
      // or earlier reads carry over.
      if (root.has(delayField.name())) {
        this.delayMs = root.optLong(delayField.name());
        markDelaySet(true);
      }
    } catch (Exception e) {
      throw new SerializationException(e);
    }
  }

  public void markTimeoutSet(boolean b) {
    flags[0] = b;
  }

  public boolean isEnabled() {
    return enabled;
  }

  /**
   * Ignores flags, so a value read from input equals an untouched default when the numbers match,
   * for example two configs both with delayMs 500.
   */
  public boolean sameAs(SyncConfig that) {
    if (that == null) {
      return false;
    }
    if (timeoutMs != that.timeoutMs) {
      return false;
    }
    if (enabled != that.enabled) {
      return false;
    }
    if (delayMs != that.delayMs) {
      return false;
    }

    return true;
  }
}
