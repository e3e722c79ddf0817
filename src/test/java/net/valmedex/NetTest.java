/*
 * Two tests of network helpers. RestUtil must put a LoggingHostnameVerifier on an HTTPS
 * connection, and that verifier must refuse a session that has no peer certificate.
 * UrlCheckTask.checkUrl is run against a local HttpServer: true for a path that answers 200, false
 * for a path the server has no context for, and false for an empty argument array.
 */
package net.valmedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.lang.reflect.Proxy;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetTest {

    @Test
    public void restUtilSetsTheVerifierOnHttps() throws Exception {
        // Only the verifier is read, never connecting, so the unreachable port 1 does not matter.
        URLConnection connection = new RestUtil().openConnection("https://localhost:1/");
        HttpsURLConnection https = (HttpsURLConnection) connection;
        assertTrue(https.getHostnameVerifier() instanceof LoggingHostnameVerifier);
        // The platform's default verifier refuses a host without a matching certificate, and so does this one.
        SSLSession noCertificates = (SSLSession) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {SSLSession.class}, (proxy, method, args) -> {
                    // Every call on this session fails, the way a session without a verified peer
                    // does.
                    throw new SSLPeerUnverifiedException("no certificate");
                });
        assertFalse(https.getHostnameVerifier().verify("localhost", noCertificates));
    }

    @Test
    public void urlCheckTaskReportsWhetherTheUrlReads() throws Exception {
        // Port 0 lets the system pick a free port; backlog 0 takes the default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Only /ok is served; any other path finds no context and gets an error status from the
        // server.
        server.createContext("/ok", exchange -> {
            byte[] body = "ok".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            // The chosen port is read back because 0 was requested.
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            UrlCheckTask task = new UrlCheckTask();
            assertEquals(true, task.checkUrl(new String[] {base + "/ok"}));
            assertEquals(false, task.checkUrl(new String[] {base + "/missing"}));
            // An empty array must give false.
            assertEquals(false, task.checkUrl(new String[0]));
        } finally {
            // In finally so the port is freed even when an assertion fails.
            server.stop(0);
        }
    }
}
