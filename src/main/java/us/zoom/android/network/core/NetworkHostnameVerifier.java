/*
 * Plugs NetworkManager.verifyHostname into the HostnameVerifier interface, so its boolean decides
 * whether a host name is accepted for the TLS session.
 */
package us.zoom.android.network.core;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class NetworkHostnameVerifier implements HostnameVerifier {
    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String str, SSLSession sSLSession) {
        return NetworkManager.verifyHostname(str, sSLSession);
    }
}
