package net.valmedex;

/**
 * The FieldOptions of the fields whose names are kept hidden.
 */
final class Cipher {

    private Cipher() {
    }

    static FieldOptions key() {
        // These fields have no options of their own and take the defaults.
        return FieldOptions.defaults();
    }
}
