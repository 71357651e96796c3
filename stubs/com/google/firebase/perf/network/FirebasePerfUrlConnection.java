/*
 * Stand-in for Firebase Performance Monitoring's URL instrumentation (not served by the registry).
 * Nothing is measured: the connection and the stream are the plain ones.
 */
package com.google.firebase.perf.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class FirebasePerfUrlConnection {
    public static <T> T instrument(T connection) {
        return connection;
    }

    public static InputStream openStream(URL url) throws IOException {
        return url.openStream();
    }
}
