/*
 * Delayed action that closes the rewarded video when its skip delay runs out.
 */
package net.valmedex;

class SkipDelayCallback extends DelayedAction {
    final RewardedVideoAd ad;

    SkipDelayCallback(RewardedVideoAd ad) {
        this.ad = ad;
    }

    @Override
    public void run() {
        ad.close();
    }
}
