package net.valmedex;

import android.util.Log;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Checks host names against their certificates with the platform's default verifier and logs
 * each approval.
 */
class LoggingHostnameVerifier implements HostnameVerifier {
    final RestUtil restUtil;

    LoggingHostnameVerifier(RestUtil restUtil) {
        this.restUtil = restUtil;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        // The decision is the platform default's; this class only adds a log line, and refusals
        // pass through unlogged.
        boolean approved = HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        if (approved) {
            Log.i("RestUtilImpl", "Approving certificate for "+hostname);
        }
        return approved;
    }
}
