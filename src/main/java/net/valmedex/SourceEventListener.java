/*
 * Source update and error callbacks; either may throw TrackException.
 */
package net.valmedex;

public interface SourceEventListener<T extends Persistable> {
	void onSourceUpdated(StreamCodec codec, T e) throws TrackException;

	void onSourceError(StreamCodec codec, T e) throws TrackException;
}
