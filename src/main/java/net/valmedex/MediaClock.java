package net.valmedex;

/**
 * The clock of a Renderer that keeps the playback position.
 */
public interface MediaClock {
}
