package net.valmedex;

/**
 * Each constant copies a layout id from the generated R class.
 */
public final class Layouts {
	/**
	 * Must match a layout file name; renaming the file breaks this line.
	 */
	public static final int choiceDialog = R.layout.choice_dialog;

	public static final int choiceItem = R.layout.choice_item;

	public static final int dialAd = R.layout.dial_ad;
}
