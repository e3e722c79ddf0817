package net.valmedex;

/**
 * A stream of media samples that a Renderer reads.
 */
public interface SampleStream {
}
