/*
 * Stand-in for the ad service client's listener (see AdLoader): told of the ad view that was
 * loaded, or of the placement that had no ad.
 */
package net.valmedex;

import android.view.View;

public interface AdLoaderListener {
    void onAdLoaded(View adView);

    void onAdFailed(String placementId);
}
