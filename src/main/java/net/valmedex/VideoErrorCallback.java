/*
 * Closes the rewarded video on any playback error; the error details are ignored.
 */
package net.valmedex;

class VideoErrorCallback extends ErrorListener {
    final RewardedVideoAd ad;

    VideoErrorCallback(RewardedVideoAd ad) {
        this.ad = ad;
    }

    @Override
    public void onError(int what, int extra, String error) {
        ad.close();
    }
}
