package net.valmedex;

import org.json.JSONObject;

/**
 * A rewarded video whose video is the media file of its VAST XML.
 */
class VastVideoAd extends RewardedVideoAd {

    public VastVideoAd(AdFactoryExtended factory, String placementId, JSONObject settings, JSONObject source) {
        super(factory, placementId, settings, source);
    }

    @Override
    String videoUrl() throws AdException {
        // The video comes from the VAST XML under source's vast key, not from a direct URL.
        return BaseVastAd.mediaFile(source.optString("vast"));
    }
}
