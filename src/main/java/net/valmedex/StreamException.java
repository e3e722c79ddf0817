package net.valmedex;

/**
 * An error of a Transport. The type is 0 for unknown, 1 when the stream is not open and 4 at the
 * end of the input.
 */
public class StreamException extends TrackException {

    private final int type;

    /**
     * The message names only the code: type 4 gives "Stream error 4".
     */
    public StreamException(int type) {
        this(type, "Stream error " + type);
    }

    public StreamException(int type, String message) {
        super(message);
        this.type = type;
    }

    /**
     * Wrapping keeps the cause and adds the type.
     */
    public StreamException(int type, Throwable cause) {
        super(cause);
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
