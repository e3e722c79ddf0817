package net.valmedex;

/**
 * The root of the errors raised while reading or writing a Persistable.
 */
public class SerializationException extends Exception {

    public SerializationException(String message) {
        super(message);
    }

    /**
     * Wraps an underlying failure; the message then comes from the cause.
     */
    public SerializationException(Throwable cause) {
        super(cause);
    }
}
