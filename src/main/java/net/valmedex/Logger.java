package net.valmedex;

/**
 * The log of one tag.
 */
public final class Logger {
    final String tag;

    /**
     * Package-private; code outside the package gets loggers from LogFactory.
     */
    Logger(String tag) {
        this.tag = tag;
    }
}
