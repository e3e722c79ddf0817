package net.valmedex;

/**
 * The track groups of a media period.
 */
public final class TrackGroupArray {
}
