/*
 * Encodes values onto the StructProtocol's stream and decodes them back: numbers at fixed width
 * through ByteBuffer, big-endian by default, strings and byte runs after a 4-byte length, and a
 * type byte ahead of item, chunk and map headers. Reads mirror writes, so data reads back only in
 * the order it was written; a zero type byte ends a run of items and headers carry counts, so the
 * end calls do nothing.
 */
package net.valmedex;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * The binary encoding: numbers big-endian, strings and bytes as a 4-byte length then the bytes,
 * an item as its type byte then its 2-byte id (no id for type 0). Structs, texts and the ends of
 * items and containers write nothing.
 */
public class BinaryCodec extends StructProtocol {

    /**
     * The largest string or bytes length read; no limit when negative.
     */
    private final long limit;

    public BinaryCodec(Transport stream, long limit) {
        super(stream);
        this.limit = limit;
    }

    private void writeByte(int value) throws StreamException {
        stream.write(new byte[] {(byte) value}, 0, 1);
    }

    private void writeShort(short value) throws StreamException {
        stream.write(ByteBuffer.allocate(2).putShort(value).array(), 0, 2);
    }

    /**
     * A read may return fewer bytes than asked, so this loops, advancing off by each count until
     * length bytes are in; the wrapped buffer starts at position 0.
     */
    private ByteBuffer readFully(int length) throws StreamException {
        byte[] buf = new byte[length];
        for (int off = 0; off < length; ) {
            off += stream.read(buf, off, length - off);
        }
        return ByteBuffer.wrap(buf);
    }

    private int readLength() throws StreamException, DecodeException {
        int length = readInt();
        // Checked before readFully allocates, so a corrupt length fails here; with limit 1024,
        // 1025 throws, and with limit -1 any length from 0 up passes.
        if (length < 0 || (limit >= 0 && length > limit)) {
            throw new DecodeException("Length out of range: " + length);
        }
        return length;
    }

    @Override
    public void writeInt(int intValue) throws StreamException {
        stream.write(ByteBuffer.allocate(4).putInt(intValue).array(), 0, 4);
    }

    @Override
    public void writeLong(long value) throws StreamException {
        stream.write(ByteBuffer.allocate(8).putLong(value).array(), 0, 8);
    }

    @Override
    public void writeDouble(double value) throws StreamException {
        writeLong(Double.doubleToLongBits(value));
    }

    @Override
    public void writeBool(boolean value) throws StreamException {
        // True is the byte 1; readBoolean takes only 1 as true, so a 2 reads as false.
        writeByte(value ? 1 : 0);
    }

    @Override
    public void writeString(String strVal) throws StreamException {
        // The prefix counts UTF-8 bytes, not chars: "é" writes length 2.
        writeBytes(ByteBuffer.wrap(strVal.getBytes(StandardCharsets.UTF_8)));
    }

    @Override
    public void writeBytes(ByteBuffer byteVal) throws StreamException {
        writeInt(byteVal.remaining());
        // Writes the bytes between position and limit straight from the backing array, so the
        // buffer must be array-backed; its position is left unmoved.
        stream.write(byteVal.array(), byteVal.arrayOffset() + byteVal.position(), byteVal.remaining());
    }

    @Override
    public void writeText(Text txVal) {
    }

    @Override
    public void writeEndText() {
    }

    @Override
    public void writeItemHeader(ItemHeader item) throws StreamException {
        writeByte(item.type);
        // Type 0 marks the end of items and carries no id; readItemHeader reads the short only for
        // a nonzero type.
        if (item.type != 0) {
            writeShort(item.id);
        }
    }

    @Override
    public void writeEndItem() {
    }

    @Override
    public void writeStopItem() throws StreamException {
        // The same single byte a type-0 item header writes, so a reader sees an ItemHeader of type
        // 0 and id 0.
        writeByte(0);
    }

    @Override
    public void writeChunkHeader(ChunkHeader chunk) throws StreamException {
        writeByte(chunk.type);
        writeInt(chunk.count);
    }

    @Override
    public void writeEndChunk() {
    }

    @Override
    public void writeMapHeader(MapHeader header) throws StreamException {
        writeByte(header.keyType);
        writeByte(header.valueType);
        writeInt(header.size);
    }

    @Override
    public void writeEndMap() {
    }

    @Override
    public byte readByte() throws StreamException {
        return readFully(1).get();
    }

    @Override
    public boolean readBoolean() throws StreamException {
        return readByte() == 1;
    }

    @Override
    public short readShort() throws StreamException {
        return readFully(2).getShort();
    }

    @Override
    public int readInt() throws StreamException {
        return readFully(4).getInt();
    }

    @Override
    public long readInt64() throws StreamException {
        return readFully(8).getLong();
    }

    @Override
    public double readDouble() throws StreamException {
        return Double.longBitsToDouble(readInt64());
    }

    @Override
    public String readString() throws StreamException, DecodeException {
        // readFully wraps a fresh array of exactly the length, so array() holds only the string's
        // bytes.
        return new String(readBytes().array(), StandardCharsets.UTF_8);
    }

    @Override
    public ByteBuffer readBytes() throws StreamException, DecodeException {
        return readFully(readLength());
    }

    @Override
    public Text readText() {
        // Consumes nothing, matching writeText, which writes nothing.
        return new Text();
    }

    @Override
    public void endText() {
    }

    @Override
    public ItemHeader readItemHeader() throws StreamException {
        byte type = readByte();
        return new ItemHeader(type, type == 0 ? 0 : readShort());
    }

    @Override
    public void endItem() {
    }

    @Override
    public ChunkHeader readChunkHeader() throws StreamException {
        return new ChunkHeader(readByte(), readInt());
    }

    @Override
    public void endChunk() {
    }

    @Override
    public ArrayHeader readArrayHeader() throws StreamException {
        return new ArrayHeader(readByte(), readInt());
    }

    @Override
    public void endArray() {
    }

    @Override
    public MapHeader readMapHeader() throws StreamException {
        // Arguments evaluate left to right, so the key type is read before the value type, as
        // writeMapHeader wrote them.
        return new MapHeader(readByte(), readByte(), readInt());
    }

    @Override
    public void endMap() {
    }
}
