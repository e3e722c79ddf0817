/*
 * Records an onAdCompleted tracking event for this placement when the video completes.
 */
package net.valmedex;

class VideoCompletedCallback extends TrackingAction {
    final RewardedVideoAd ad;

    VideoCompletedCallback(RewardedVideoAd ad) {
        this.ad = ad;
    }

    @Override
    public void track() {
        EventTracker.getInstance().track("onAdCompleted", ad.placementId);
    }
}
