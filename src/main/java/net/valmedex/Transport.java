package net.valmedex;

/**
 * The bytes under a StreamCodec.
 */
public abstract class Transport {

    /**
     * Reads at most len bytes into buf at off and returns how many were read.
     */
    public abstract int read(byte[] buf, int off, int len) throws StreamException;

    /**
     * Returns nothing, so a caller cannot learn of a short write.
     */
    public abstract void write(byte[] buf, int off, int len) throws StreamException;
}
