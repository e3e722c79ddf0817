/*
 * Makes a BinaryCodec over the given Transport, always passing a limit of -1.
 */
package net.valmedex;

/**
 * A factory for BinaryCodec codecs.
 */
public class DefaultCodecFactory implements CodecFactory {

    private final long limit;

    public DefaultCodecFactory(){
        this.limit = -1;
    }

    @Override
    public StreamCodec create(Transport stream) {
        return new BinaryCodec(stream, limit);
    }
}
