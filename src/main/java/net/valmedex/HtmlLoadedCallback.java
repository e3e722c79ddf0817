/*
 * Shows the HTML ad when its content has loaded, then calls the optional client load callback.
 */
package net.valmedex;

class HtmlLoadedCallback extends SimpleCallback {
    final HtmlAd htmlAd;

    HtmlLoadedCallback(HtmlAd htmlAd) {
        this.htmlAd = htmlAd;
    }

    @Override
    public void onEvent() {
        htmlAd.showAd();
        if (htmlAd.loadCallback != null){
            htmlAd.loadCallback.onLoaded();
        }
    }
}
