/*
 * Thumb size dimension id from R and a literal thumb resource id.
 */
package net.valmedex;

// thumbs
public final class ThumbIds {
	public static final int thumbSizeRes = R.dimen.thumb_size;
	
	public static final int thumbRes = 2131099686;
}
