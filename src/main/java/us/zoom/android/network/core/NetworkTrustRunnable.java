/*
 * Defers one of two four-argument calls to a Runnable, chosen by type and fed from the target,
 * argument, serializable and extra fields. The serializable slot holds an X509Certificate array in
 * one branch and a String in the other, and both are Serializable.
 */
package us.zoom.android.network.core;

import java.io.Serializable;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import us.zoom.proguard.NetworkConfig;
import us.zoom.zmsg.ptapp.mgr.DeepLinkV2Manager;

public final class NetworkTrustRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;
    public final Serializable serializable;
    public final Object extra;

    public NetworkTrustRunnable(int type, Serializable serializable, Object target, Object argument, Object extra) {
        this.type = type;
        this.target = target;
        this.argument = argument;
        this.serializable = serializable;
        this.extra = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                // Type 0 passes the config, the validating trust manager, the certificate chain
                // and the X509TrustManager, in that order, to
                // ValidatingTrustManager.validateAsync.
                ValidatingTrustManager.validateAsync((NetworkConfig) this.target, (ValidatingTrustManager) this.argument, (X509Certificate[]) this.serializable, (X509TrustManager) this.extra);
                return;
            default:
                // Any other code treats argument, serializable and extra as three Strings for
                // DeepLinkV2Manager.processLink. The constructor takes serializable before target
                // while the calls take it third, so check both orders when editing.
                DeepLinkV2Manager.processLink((DeepLinkV2Manager) this.target, (String) this.argument, (String) this.serializable, (String) this.extra);
                return;
        }
    }
}
