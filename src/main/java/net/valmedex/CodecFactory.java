package net.valmedex;

import java.io.Serializable;

/**
 * Creates codecs that decode and encode items over a Transport.
 */
public interface CodecFactory extends Serializable {

    /**
     * Implementations must be Serializable, since this interface extends it.
     */
    public StreamCodec create(Transport stream);
}
