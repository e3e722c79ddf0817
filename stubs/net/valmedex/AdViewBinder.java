/*
 * Stand-in for the ad service client's view binder (see AdLoader): the layout of an ad and the
 * ids of the views in it that the ad fills.
 */
package net.valmedex;

import android.content.Context;

public final class AdViewBinder {
    int layout;
    int titleId;
    int textId;
    int iconId;
    int imageId;
    int callToActionId;
    int privacyIconId;
    int sponsorId;
    int ratingId;
    int mediaId;

    public AdViewBinder(Context context) {
    }

    public AdViewBinder layout(int layout) {
        this.layout = layout;
        return this;
    }

    public AdViewBinder titleId(int id) {
        titleId = id;
        return this;
    }

    public AdViewBinder textId(int id) {
        textId = id;
        return this;
    }

    public AdViewBinder iconId(int id) {
        iconId = id;
        return this;
    }

    public AdViewBinder imageId(int id) {
        imageId = id;
        return this;
    }

    public AdViewBinder callToActionId(int id) {
        callToActionId = id;
        return this;
    }

    public AdViewBinder privacyIconId(int id) {
        privacyIconId = id;
        return this;
    }

    public AdViewBinder sponsorId(int id) {
        sponsorId = id;
        return this;
    }

    public AdViewBinder ratingId(int id) {
        ratingId = id;
        return this;
    }

    public AdViewBinder mediaId(int id) {
        mediaId = id;
        return this;
    }
}
