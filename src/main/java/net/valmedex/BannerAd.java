/*
 * Inline banner that attaches and builds its view inside a given context. It then wires the load
 * and close events to its own callbacks.
 */
package net.valmedex;

import android.content.Context;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

class BannerAd extends BaseBannerAd implements AdListener {

    final AdFactory factory;

    public BannerAd(AdFactory factory, String placementId, JSONObject settings, JSONObject source) {
        super(placementId, settings, source);
        this.factory = factory;
    }

    @Override
    public void onCreate(Context context)  {
        // Only a weak reference to the context is kept, so the ad does not hold a host that has
        // been destroyed.
        contextRef = new WeakReference<>(context);
        // The view is attached before it is built; both calls read the context back through the
        // weak reference.
        view.attach(contextRef.get());
        view.buildView(contextRef.get());
        // The callbacks are registered after buildView, on the config and view that the build
        // produced.
        view.getConfig().setLoadedCallback(new BannerLoadedCallback(this));
        view.setCloseCallback(new BannerCloseCallback(this));
    }
}
