package net.valmedex;

/**
 * An error during playback.
 */
public final class ExoPlaybackException extends Exception {
}
