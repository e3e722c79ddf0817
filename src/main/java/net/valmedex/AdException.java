package net.valmedex;

/**
 * An ad that cannot be built from its source.
 */
public class AdException extends Exception {

    /**
     * The message says what in the source could not be used.
     */
    public AdException(String message) {
        super(message);
    }
}
