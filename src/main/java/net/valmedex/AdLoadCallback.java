/*
 * Abstract load callback; BannerLoadedCallback and HtmlLoadedCallback call onLoaded only when one
 * has been set.
 */
package net.valmedex;

public abstract class AdLoadCallback {
    public abstract void onLoaded();
}
