package us.zoom.proguard

import java.security.cert.X509Certificate
import us.zoom.android.network.config.RevocationCheckResult

/**
 * Stand-in for the meeting SDK's network configuration (not in this tree): the base URL, timeouts
 * (milliseconds), retry, TLS checks, certificate pins, cache, common headers and parameters, and an
 * optional logger and revocation checker, as NetworkManager reads them.
 */
data class NetworkConfig(
    val baseUrl: String,
    val connectTimeout: Int = 15_000,
    val readTimeout: Int = 15_000,
    val writeTimeout: Int = 15_000,
    val retryOnFailure: Boolean = true,
    val sslVerification: Boolean = true,
    val hostnameVerification: Boolean = true,
    val chainValidation: Boolean = true,
    val expiryCheck: Boolean = false,
    val rootTrustCheck: Boolean = false,
    val revocationCheck: Boolean = false,
    val trustStorePath: String? = null,
    val pinningEnabled: Boolean = false,
    val certificatePins: Map<String, List<String>> = emptyMap(),
    val debugLogging: Boolean = false,
    val cacheEnabled: Boolean = false,
    val cacheSize: Long = 10L * 1024 * 1024,
    val commonHeaders: Map<String, String> = emptyMap(),
    val commonParams: Map<String, String> = emptyMap(),
    val logger: NetworkLogger? = null,
    val revocationChecker: RevocationChecker? = null,
) {
    /** Tells whether a server's certificate chain is revoked. */
    fun interface RevocationChecker {
        fun check(chain: Array<X509Certificate>): RevocationCheckResult
    }
}
