/*
 * Handles the end of the video. It releases the player, closes the ad and then notifies that it is
 * closed.
 */
package net.valmedex;

class VideoEndCallback extends FinishCallback {
    final RewardedVideoAd ad;

    VideoEndCallback(RewardedVideoAd ad) {
        this.ad = ad;
    }

    @Override
    public void onFinish() {
        ad.controls.release();
        ad.close();
        ad.notifyClosed();
    }
}
