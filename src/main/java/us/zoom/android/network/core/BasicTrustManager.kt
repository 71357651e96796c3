package us.zoom.android.network.core

import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager
import us.zoom.proguard.Logger4

class BasicTrustManager : X509TrustManager {

    override fun checkClientTrusted(chain: Array<out X509Certificate>, authType: String) {
        // No client certificate verification in this minimal implementation
    }

    override fun checkServerTrusted(chain: Array<out X509Certificate>, authType: String) {
        // Without a usable trust store no server certificate can be verified, so none is accepted
        Logger4.w(
            "NetworkManager",
            "[createBasicTrustManager] Using basic trust manager - rejecting server certificates"
        )
        throw CertificateException("No trust manager available to verify server certificate")
    }

    override fun getAcceptedIssuers(): Array<out X509Certificate> = emptyArray()
}
