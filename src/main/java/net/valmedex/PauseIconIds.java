/*
 * Drawable resource ids for the pause and play icons.
 */
package net.valmedex;

// Icon ids
public final class PauseIconIds {
	public static final int pauseIconRes = R.drawable.ic_pause;
	
	public static final int playIconRes = R.drawable.ic_play;
}
