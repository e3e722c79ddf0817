package net.valmedex;

/**
 * Gives out the buffers that media is loaded into.
 */
public interface Allocator {
}
