/*
 * Runs when the banner content has loaded. It hides the loading indicator, then informs the
 * client.
 */
package net.valmedex;

class BannerLoadedCallback extends SimpleCallback {
    final BannerAd banner;

    BannerLoadedCallback(BannerAd banner) {
        this.banner = banner;
    }

    @Override
    public void onEvent() {
        banner.hideLoading();
        // The client load callback is optional, so the call is skipped when none was set.
        if (banner.loadCallback != null){
            banner.loadCallback.onLoaded();
        }
    }
}
