/*
 * Forwards the view's close event to the banner's notifyClosed.
 */
package net.valmedex;

class BannerCloseCallback extends CloseCallback {
    final BannerAd banner;

    BannerCloseCallback(BannerAd banner) {
        this.banner = banner;
    }

    @Override
    public void onClose() {
        banner.notifyClosed();
    }
}
