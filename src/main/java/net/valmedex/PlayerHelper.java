package net.valmedex;

/**
 * Empty and package-private, so visible only within net.valmedex.
 */
class PlayerHelper {
}
