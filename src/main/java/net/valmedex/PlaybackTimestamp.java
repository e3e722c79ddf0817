/*
 * Holds an index and duration; both volatile positions start at the duration, and volatile makes
 * writes visible across threads.
 */
package net.valmedex;

public final class PlaybackTimestamp {
	public final int index;
	public final long durationUs;

	public volatile long readPositionUs;
	public volatile long bufferedPositionUs;

	public PlaybackTimestamp(int index, long durationUs) {
	    this.index = index;
	    this.durationUs = durationUs;
	    readPositionUs = durationUs;
	    bufferedPositionUs = durationUs;
	}
}
