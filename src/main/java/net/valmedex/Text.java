package net.valmedex;

/**
 * Text is a wrapper for a text string.
 */
public final class Text {

    public final String value;

    /**
     * The no-argument form wraps an empty string; value is never reassigned.
     */
    public Text() {
        this("");
    }

    public Text(String str) {
        value = str;
    }
}
