/*
 * Stand-in for the ad service client's request builder (see AdLoader).
 */
package net.valmedex;

import android.content.Context;
import android.view.ViewGroup;

public final class AdRequestBuilder {
    private final String placementId;
    private ViewGroup container;
    private int width;
    private int height;
    private AdViewBinder binder;

    public AdRequestBuilder(Context context, String placementId) {
        this.placementId = placementId;
    }

    public AdRequestBuilder container(ViewGroup container) {
        this.container = container;
        return this;
    }

    public AdRequestBuilder size(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public AdRequestBuilder binder(AdViewBinder binder) {
        this.binder = binder;
        return this;
    }

    public AdRequest build() {
        return new AdRequest(placementId, container, width, height, binder);
    }
}
