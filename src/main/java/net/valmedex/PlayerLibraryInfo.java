/*
 * Declares an empty final class with no fields or methods.
 */
package net.valmedex;

public final class PlayerLibraryInfo {
}
