package net.valmedex;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * An ad screen whose own view is a page of markup in a WebView. It shows once the page has
 * loaded. With the key mraidAd the page gets an mraid object whose fireEvent(name, args) calls the
 * page's listeners (mraid.addEventListener), and sendEvent hands events to it.
 */
public class HtmlAdView extends ViewConfig {

    /**
     * Defines window.mraid before the markup runs, so the page can add listeners while it loads;
     * fireEvent passes args as the listener's arguments.
     */
    static final String MRAID_BRIDGE = "<script>window.mraid={listeners:{},"
            + "addEventListener:function(e,f){(this.listeners[e]=this.listeners[e]||[]).push(f);},"
            + "fireEvent:function(e,a){(this.listeners[e]||[]).forEach(function(f){f.apply(null,a);});}};</script>";

    private final String markup;
    private WebView webView;
    private boolean pageLoaded;

    HtmlAdView(String markup) {
        this.markup = markup;
    }

    /**
     * The WebView is made once and reused on later attaches; JavaScript is on because the bridge
     * needs it.
     */
    void attach(Context context) {
        if (webView == null) {
            webView = new WebView(context);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new PageClient());
        }
        attach(context, webView);
    }

    /**
     * Builds the screen and loads the page.
     */
    void buildView(Context context) {
        attach(context);
        load();
    }

    void load() {
        build();
        // The bridge is put in front of the markup only when the mraidAd key is set.
        webView.loadDataWithBaseURL(null, (flag("mraidAd") ? MRAID_BRIDGE : "") + markup, "text/html", "UTF-8", null);
    }

    public void setCloseCallback(DismissCallback closeCallback) {
        setDismissCallback(closeCallback);
    }

    void sendEvent(String name, JSONArray data) {
        // The name is quoted as a JavaScript string; data goes in as its JSON text, an array as
        // apply expects. Needs attach first.
        webView.evaluateJavascript("mraid.fireEvent(" + JSONObject.quote(name) + "," + data + ")", null);
    }

    @Override
    void show() {
        // Showing waits for the page; onPageFinished calls show again once it has loaded.
        if (pageLoaded) {
            super.show();
        }
    }

    private class PageClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            // onPageFinished can fire more than once; only the first counts as loaded.
            if (!pageLoaded) {
                pageLoaded = true;
                loaded();
                show();
            }
        }
    }
}
