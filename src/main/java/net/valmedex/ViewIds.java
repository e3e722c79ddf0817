package net.valmedex;

/**
 * Each constant copies a view id from the generated R class.
 */
public final class ViewIds {
	public static final int choiceIcon = R.id.choice_icon;

	public static final int choiceLabel = R.id.choice_label;
}
