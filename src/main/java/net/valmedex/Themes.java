package net.valmedex;

/**
 * Each constant copies a style id from the generated R class.
 */
public final class Themes {
	/**
	 * Must match a style in the resources; renaming the style breaks this line.
	 */
	public static final int dialogTheme = R.style.DialogTheme;
}
