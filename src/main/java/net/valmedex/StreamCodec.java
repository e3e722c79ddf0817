/*
 * Abstract reader and writer of typed items over the Transport given to the constructor, which is
 * kept in stream. Each container read pairs with an end call, as SkipUtil shows: readMapHeader
 * with endMap, readArrayHeader with endArray, readChunkHeader with endChunk, readText with
 * endText. Writers have matching writeEnd calls.
 */
package net.valmedex;

import java.nio.ByteBuffer;

/**
 * StreamCodec is the abstract class that serves as a base class for all stream codecs.
 */
public abstract class StreamCodec {

    protected Transport stream;

    protected StreamCodec(Transport outer){
        stream = outer;
    }

    /**
     * Does nothing unless a subclass overrides it.
     */
    public void reset() {}

    /**
     * Returns DefaultSourceEventListener unless a subclass overrides it.
     */
    public Class <? extends SourceEventListener> getTypeClass(){
        return DefaultSourceEventListener.class;
    }

    public abstract boolean readBoolean() throws StreamException, DecodeException;

    public abstract void writeChunkHeader(ChunkHeader chunk) throws StreamException;

    public abstract void writeItemHeader(ItemHeader item) throws StreamException;

    public abstract void writeLong(long value) throws StreamException;

    public abstract void writeInt(int intValue) throws StreamException;

    public abstract void writeMapHeader(MapHeader header) throws StreamException;

    /**
     * Write a String value.
     *
     * @param strVal a String to write to the stream
     */
    public abstract void writeString(String strVal) throws TrackException;

    public abstract void writeText(Text txVal);

    public abstract void writeBytes(ByteBuffer byteVal) throws StreamException;

    public abstract ByteBuffer readBytes() throws StreamException, DecodeException;

    /**
     * SkipUtil treats a returned header of type 0 as the end of a text item's nested items.
     */
    public abstract ItemHeader readItemHeader() throws StreamException, DecodeException;

    public abstract String readString() throws TrackException;

    public abstract double readDouble() throws StreamException, DecodeException;

    public abstract int readInt() throws StreamException, DecodeException;

    public abstract void writeStopItem() throws StreamException;

    public abstract void writeEndItem();

    public abstract void writeEndText();

    public abstract void writeEndChunk();

    public abstract void writeEndMap();

    public abstract long readInt64() throws StreamException, DecodeException;

    public abstract ChunkHeader readChunkHeader() throws StreamException, DecodeException;

    public abstract void endChunk();

    /**
     * Must be followed by endText once the nested items up to the type-0 header have been read.
     */
    public abstract Text readText();

    public abstract void endText();

    public abstract void endItem();

    public abstract byte readByte() throws StreamException, DecodeException;

    public abstract short readShort() throws StreamException, DecodeException;

    public abstract ArrayHeader readArrayHeader() throws StreamException, DecodeException;

    public abstract void endArray();

    public abstract MapHeader readMapHeader() throws StreamException, DecodeException;

    public abstract void endMap();
}
