/*
 * A single shared FieldOptions; the private constructor leaves defaults() as the only source of
 * one.
 */
package net.valmedex;

/**
 * Options of a FieldInfo.
 */
public final class FieldOptions {

    private static final FieldOptions DEFAULTS = new FieldOptions();

    private FieldOptions() {
    }

    public static FieldOptions defaults() {
        return DEFAULTS;
    }
}
