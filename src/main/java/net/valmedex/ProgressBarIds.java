/*
 * Exposes one style resource id, TextAppearance_VoiceAmbience, as a constant.
 */
package net.valmedex;

//ProgressBar specific
public final class ProgressBarIds {
	public static final int progressBarStyleRes = R.style.TextAppearance_VoiceAmbience;
}
