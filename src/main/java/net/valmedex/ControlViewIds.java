/*
 * Constant view ids for the player's control views, taken from the generated R class.
 */
package net.valmedex;

public final class ControlViewIds {
	public static final int fastForwardButtonId = R.id.exo_ffwd;
	
	public static final int pauseButtonId = R.id.exo_pause;
	
	public static final int timeCurrentId = R.id.exo_position;
	
	/**
	 * Drawn from position, not exo_position as timeCurrentId is.
	 */
	public static final int progressId = R.id.position;
	
	public static final int shuffleButtonId = R.id.shuffle;
	
	public static final int playButtonId = R.id.exo_play;
	
	public static final int previousButtonId = R.id.exo_prev;
	
	public static final int timeId = R.id.duration;
}
