/*
 * Builds the activity-hosted ad variants from a type string and tags each one with html, video or
 * banner. Unknown types give null. A null type throws NullPointerException at the string switch.
 */
package net.valmedex;

import org.json.JSONObject;

public class AdFactoryExtended {
    Ad createAd(String adType, String placementId, JSONObject settings, JSONObject source){
        Ad ad = null;
        switch (adType){
            // The three HTML-like types share one MraidAd implementation, and all of them are
            // tagged "html".
            case "html":
            case "jsTag":
            case "mraidTag":
                ad = new MraidAd(this, placementId, settings, source);
                ad.setAdType("html");
                break;
            case "video":
                ad = new RewardedVideoAd(this, placementId, settings, source);
                ad.setAdType("video");
                break;
            case "videoVast":
                // A VAST video is tagged "video", the same as a rewarded video.
                ad = new VastVideoAd(this, placementId, settings, source);
                ad.setAdType("video");
                break;
            case "banner":
                // A "banner" type here builds the full-screen InterstitialAd but keeps the
                // "banner" tag.
                ad = new InterstitialAd( this, placementId, settings, source);
                ad.setAdType("banner");
                break;
        }
        return ad;
    }
}
