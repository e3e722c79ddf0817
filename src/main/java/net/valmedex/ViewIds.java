/*
 * Gives the view ids of the choice rows, the dial overlay and the parts of an ad layout one set of
 * int constants; the tests look views up through them, such as the choice icon, the dial handle
 * and the ad title, call to action and rating.
 */
package net.valmedex;

/**
 * Each constant copies a view id from the generated R class.
 */
public final class ViewIds {
	public static final int choiceIcon = R.id.choice_icon;

	public static final int choiceLabel = R.id.choice_label;

	public static final int header = R.id.header;

	public static final int dialContainer = R.id.dial_container;

	public static final int backFace = R.id.back_face;

	public static final int dial = R.id.dial;

	public static final int pageList = R.id.page_list;

	public static final int handle = R.id.handle;

	public static final int adContainer = R.id.ad_container;

	public static final int torchPanel = R.id.torch_panel;

	public static final int adTitle = R.id.ad_title;

	public static final int adText = R.id.ad_text;

	public static final int adIcon = R.id.ad_icon;

	public static final int adImage = R.id.ad_image;

	public static final int adCallToAction = R.id.ad_call_to_action;

	public static final int adPrivacyIcon = R.id.ad_privacy_icon;

	public static final int adSponsor = R.id.ad_sponsor;

	public static final int adRating = R.id.ad_rating;

	public static final int adMedia = R.id.ad_media;
}
