package net.valmedex;

/**
 * Sends "onAdCompleted" for this placement when playback completes.
 */
class VideoCompletedCallback extends TrackingAction {
    final RewardedVideoAd ad;

    VideoCompletedCallback(RewardedVideoAd ad) {
        this.ad = ad;
    }

    @Override
    public void track() {
        EventTracker2 tracker = EventTracker2.getInstance();
        tracker.track("onAdCompleted", ad.placementId);
    }
}
