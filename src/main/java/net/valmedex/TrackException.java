package net.valmedex;

/**
 * An error of a codec or of the items it reads.
 */
public class TrackException extends SerializationException {

    /**
     * A SerializationException, so callers of Persistable can catch it there.
     */
    public TrackException(String message) {
        super(message);
    }

    public TrackException(Throwable cause) {
        super(cause);
    }
}
