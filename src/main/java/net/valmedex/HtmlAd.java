/*
 * HTML ad that sets up its controls in a given context and shows itself once its content has
 * loaded. It needs no extra configuration.
 */
package net.valmedex;

import android.content.Context;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

class HtmlAd extends BaseHtmlAd implements AdListener {

    final AdFactory factory;

    public HtmlAd(AdFactory factory, String placementId, JSONObject settings, JSONObject source) {
        super(placementId, settings, source);
        this.factory = factory;
    }

    /**
     * This override has no settings to apply, so it is left empty on purpose.
     */
    @Override
    public void configure(){

    }

    @Override
    public void onCreate(Context context) {
        contextRef = new WeakReference<>(context);
        initControls();
        // The loaded callback is attached after initControls, so it goes on the view that
        // initControls has prepared.
        this.view.setLoadedCallback(new HtmlLoadedCallback(this));
    }
}
