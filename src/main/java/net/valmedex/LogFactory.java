package net.valmedex;

/**
 * Makes the Logger of a tag.
 */
public final class LogFactory {

    private LogFactory() {
    }

    /**
     * Each call makes a new Logger; loggers of one tag are not shared.
     */
    public static Logger getLogger(String tag) {
        return new Logger(tag);
    }
}
