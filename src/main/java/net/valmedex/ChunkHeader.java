package net.valmedex;

/**
 * The element type and element count of a chunk.
 */
public final class ChunkHeader {

    public final byte type;
    /**
     * BinaryCodec writes it as 4 bytes after the type byte.
     */
    public final int count;

    public ChunkHeader(byte type, int count) {
        this.type = type;
        this.count = count;
    }
}
