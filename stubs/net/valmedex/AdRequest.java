/*
 * Stand-in for the ad service client's request (see AdLoader): the placement, the container the
 * ad goes into, its size in dp and the binder of its layout.
 */
package net.valmedex;

import android.view.ViewGroup;

public final class AdRequest {
    final String placementId;
    final ViewGroup container;
    final int width;
    final int height;
    final AdViewBinder binder;

    AdRequest(String placementId, ViewGroup container, int width, int height, AdViewBinder binder) {
        this.placementId = placementId;
        this.container = container;
        this.width = width;
        this.height = height;
        this.binder = binder;
    }
}
