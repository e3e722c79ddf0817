/*
 * Mode and alignment flags plus R.attr arrays for styled attributes.
 */
package net.valmedex;

/**
 * Defines resource attrs it is using.
 *
 */
public final class StyleableAttrs {
	public final static int modeFixed = 0x01;
	public final static int modeVariable = 0x02;
	public final static int alignNone = 0x0000;
	/**
	 * The default alignment is the zero value, the same as alignNone.
	 */
	public final static int alignDefault = alignNone;
	
	public static final int[] attrsPrimary = { R.attr.thumbRes };
	public static final int[] attrsSecondary = { R.attr.thumbColor,
		R.attr.thumbSizeRes, R.attr.progressBarStyleRes };
	/**
	 * A TypedArray read with one of these arrays is indexed by position in that array.
	 */
	public static final int[] attrsAll = { R.attr.thumbColor,
		R.attr.thumbRes, R.attr.thumbSizeRes, R.attr.progressBarStyleRes,
		R.attr.thumbHorAlign, R.attr.thumbVerAlign};
}
