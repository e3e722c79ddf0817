/*
 * Reports track type, per-format support level and adaptive support; supportsFormat may throw.
 */
package net.valmedex;

public interface RendererCapabilities {
	 int getTrackType();

	 int supportsFormat(Format format) throws ExoPlaybackException;

	 int getAdaptiveSupport();
}
