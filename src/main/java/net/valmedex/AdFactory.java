/*
 * Builds the ad object that matches a type string and tags it with the type that callers later
 * read back. Three type tags are used: html, video and banner. Both "video" and "videoVast" end up
 * tagged "video", so code that reads the tag cannot tell them apart.
 */
package net.valmedex;

import org.json.JSONObject;

public class AdFactory {
    Ad createAd(String adType, String placementId, JSONObject settings, JSONObject source){
        Ad ad = null;
        switch (adType){
            case "html":
                ad = new HtmlAd( this, placementId, settings, source);
                ad.setAdType("html");
                break;
            case "video":
                ad = new VideoAd(this, placementId, settings, source);
                ad.setAdType("video");
                break;
            case "videoVast":
                // A VAST ad still gets the "video" tag, so it is handled like a plain video ad
                // wherever the tag decides.
                ad = new VastAd(this, placementId, settings, source);
                ad.setAdType("video");
                break;
            case "banner":
                ad = new BannerAd( this, placementId, settings, source);
                ad.setAdType("banner");
                break;
        }
        // Any unrecognised type falls through the switch and yields null, so callers must check
        // the result. A null adType throws NullPointerException at the switch.
        return ad;
    }
}
