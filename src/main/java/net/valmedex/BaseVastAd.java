/*
 * Finds a video ad's URL by parsing the VAST XML in source "vast" and taking the trimmed text of
 * its first MediaFile element; a parse failure and an absent MediaFile both end in AdException.
 */
package net.valmedex;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONObject;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * A video ad whose video is the first MediaFile of the VAST XML in source "vast".
 */
abstract class BaseVastAd extends BaseVideoAd {

    BaseVastAd(String placementId, JSONObject settings, JSONObject source) {
        super(placementId, settings, source);
    }

    @Override
    String videoUrl() throws AdException {
        return mediaFile(source.optString("vast"));
    }

    static String mediaFile(String vast) throws AdException {
        try {
            NodeList files = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(vast))).getElementsByTagName("MediaFile");
            // Only the first MediaFile in document order is used; any later ones are ignored.
            if (files.getLength() > 0) {
                return files.item(0).getTextContent().trim();
            }
        } catch (Exception e) {
            // Catching Exception turns parser setup, SAX and read errors alike into one
            // AdException, keeping their message.
            throw new AdException("Unreadable VAST: " + e.getMessage());
        }
        throw new AdException("No MediaFile in the VAST");
    }
}
