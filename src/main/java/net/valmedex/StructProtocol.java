package net.valmedex;

/**
 * The struct vocabulary of a StreamCodec: a struct is a text of items that ends with a stop item,
 * and each field is an item.
 */
public abstract class StructProtocol extends StreamCodec {

    protected StructProtocol(Transport stream) {
        super(stream);
    }

    public void writeStructBegin(Text struct) {
        writeText(struct);
    }

    /**
     * Must follow writeFieldStop; readers read item headers until the type 0 stop, then close the
     * text.
     */
    public void writeStructEnd() {
        writeEndText();
    }

    public void writeFieldBegin(FieldInfo field) throws StreamException {
        writeItemHeader(field);
    }

    public void writeFieldEnd() {
        writeEndItem();
    }

    /**
     * Writes the stop item that ends the struct's fields; readers stop on its type 0.
     */
    public void writeFieldStop() throws StreamException {
        writeStopItem();
    }

    public Text readStructBegin() {
        return readText();
    }

    public void readStructEnd() {
        endText();
    }

    /**
     * The next field's type and id; its name is empty, since only the type and id are written.
     */
    public FieldInfo readFieldBegin() throws StreamException, DecodeException {
        ItemHeader item = readItemHeader();
        // Callers can only go by type and id, since the name here is always empty.
        return new FieldInfo("", item.type, item.id, FieldOptions.defaults());
    }

    public void readFieldEnd() {
        endItem();
    }

    public abstract void writeDouble(double value) throws StreamException;

    public abstract void writeBool(boolean value) throws StreamException;

    /**
     * Pairs with readI64; both go through the codec's 64-bit calls.
     */
    public void writeI64(long value) throws StreamException {
        writeLong(value);
    }

    public long readI64() throws StreamException, DecodeException {
        return readInt64();
    }

    /**
     * Same read as readI64, under another name.
     */
    public long readLong() throws StreamException, DecodeException {
        return readInt64();
    }

    public boolean readBool() throws StreamException, DecodeException {
        return readBoolean();
    }
}
