package net.valmedex;

/**
 * Data that a codec cannot decode, such as a length out of range.
 */
public class DecodeException extends TrackException {

    public DecodeException(String message) {
        // The message names the bad value, such as the length read.
        super(message);
    }
}
