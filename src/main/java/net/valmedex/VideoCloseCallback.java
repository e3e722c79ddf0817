/*
 * Finishes the rewarded video's activity when the close button dismisses it.
 */
package net.valmedex;

class VideoCloseCallback extends DismissCallback {
    final RewardedVideoAd ad;

    VideoCloseCallback(RewardedVideoAd ad) {
        this.ad = ad;
    }

    @Override
    public void onDismiss() {
        ad.activity.finish();
    }
}
