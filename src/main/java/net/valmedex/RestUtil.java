package net.valmedex;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;

/**
 * Opens connections to REST URLs; https connections check their host with LoggingHostnameVerifier.
 */
class RestUtil {

    URLConnection openConnection(String url) throws IOException {
        URLConnection connection = new URL(url).openConnection();
        // Only https connections get the logging verifier; plain http has no host check.
        if (connection instanceof HttpsURLConnection) {
            ((HttpsURLConnection) connection).setHostnameVerifier(new LoggingHostnameVerifier(this));
        }
        return connection;
    }
}
