/*
 * Wraps a platform X509TrustManager and adds optional revocation, validity-period and
 * root-certificate checks to server chain verification, each switched on by a NetworkConfig flag.
 * The delegate's own verification runs first, so the extra checks only see chains it has accepted.
 * The revocation check covers only the leaf. It looks in NetworkManager's shared cache first, then
 * uses config.revocationChecker if one is set, or otherwise the OCSP and CRL helpers on the
 * supplied NetworkManager. Each result is cached for five minutes, and any check rejects the chain
 * by throwing CertificateException.
 */
package us.zoom.android.network.core

import java.security.cert.CertificateException
import java.security.cert.CertificateExpiredException
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager
import us.zoom.proguard.Logger4
import us.zoom.proguard.NetworkConfig

class ValidatingTrustManager(
    private val delegate: X509TrustManager,
    private val config: NetworkConfig, private val networkManager: NetworkManager
) : X509TrustManager {
    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
        delegate.checkClientTrusted(chain, authType)
    }

    /**
     * Runs the delegate, then revocation, then expiry, then root trust; the first check to throw
     * aborts the handshake, so revocation network lookups run before the local checks.
     */
    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
        delegate.checkServerTrusted(chain, authType)

        if (config.revocationCheck) {
            checkRevocation(chain)
        }
        
        if (config.expiryCheck) {
            checkExpiry(chain)
        }
        if (config.rootTrustCheck) {
            checkRootTrust(chain, delegate)
        }
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return delegate.acceptedIssuers
    }

    /**
     * Rejects if any certificate in the chain is outside its validity window at the current clock;
     * both bounds are inclusive, so a certificate whose notAfter equals now passes.
     */
    private fun checkExpiry(chain: Array<X509Certificate>) {
        val now = System.currentTimeMillis()
        chain.forEach { cert ->
            if (now < cert.notBefore.time || now > cert.notAfter.time) {
                throw CertificateExpiredException("Certificate expired or not yet valid: ${cert.subjectDN}")
            }
        }
    }

    /**
     * Passes only if the last certificate the peer sent is, byte for byte, one of the delegate's
     * accepted issuers; a chain that ends at an intermediate fails unless that intermediate is
     * itself listed.
     */
    private fun checkRootTrust(chain: Array<X509Certificate>, delegate: X509TrustManager) {
        if (chain.isEmpty()) return
        val root = chain.last()
        val accepted = delegate.acceptedIssuers
        val isTrusted = accepted.any { it.encoded.contentEquals(root.encoded) }
        if (!isTrusted) {
            throw CertificateException("Root certificate not trusted by system: ${root.subjectDN}")
        }
    }

    private fun checkRevocation(chain: Array<X509Certificate>) {
        if (chain.isEmpty()) return

        val cert = chain[0]
        // The key is Arrays.hashCode of the leaf's DER encoding, as a decimal string, so the same
        // leaf maps to the same entry across connections and NetworkManager instances.
        val cacheKey = java.util.Arrays.hashCode(cert.encoded).toString()

        synchronized(NetworkManager.revocationLock) {
            // A fresh cached REVOKED throws at once, and a fresh GOOD or UNKNOWN returns without
            // any lookup. An expired entry stays in place until the new result overwrites it.
            NetworkManager.revocationCache[cacheKey]?.let { cached ->
                if (System.currentTimeMillis() - cached.timestamp < cached.ttl) {
                    Logger4.d("NetworkManager", "[checkCertificateRevocationAsync] Using cached revocation status")
                    if (cached.status == NetworkManager.RevocationStatus.REVOKED) {
                        throw CertificateException("Certificate revoked: ${cert.subjectDN}")
                    }
                    return
                }
            }
        }

        try {
            // An external checker replaces the built-in lookups entirely; an UNKNOWN from it is
            // cached and the chain is accepted.
            config.revocationChecker?.check(chain)?.let { status ->
                when (status) {
                    us.zoom.android.network.config.RevocationCheckResult.GOOD -> {
                        synchronized(NetworkManager.revocationLock) {
                            NetworkManager.revocationCache[cacheKey] =
                                NetworkManager.RevocationCacheEntry(
                                    NetworkManager.RevocationStatus.GOOD,
                                    System.currentTimeMillis()
                                )
                        }
                    }
                    us.zoom.android.network.config.RevocationCheckResult.REVOKED -> {
                        synchronized(NetworkManager.revocationLock) {
                            NetworkManager.revocationCache[cacheKey] =
                                NetworkManager.RevocationCacheEntry(
                                    NetworkManager.RevocationStatus.REVOKED,
                                    System.currentTimeMillis()
                                )
                        }
                        Logger4.w("NetworkManager", "[checkCertificateRevocationAsync] External checker reported revoked: ${cert.subjectDN}")
                        throw CertificateException("Certificate revoked: ${cert.subjectDN}")
                    }
                    us.zoom.android.network.config.RevocationCheckResult.UNKNOWN -> {
                        synchronized(NetworkManager.revocationLock) {
                            NetworkManager.revocationCache[cacheKey] =
                                NetworkManager.RevocationCacheEntry(
                                    NetworkManager.RevocationStatus.UNKNOWN,
                                    System.currentTimeMillis()
                                )
                        }
                    }
                }
            } ?: run {
                val ocspUrl = networkManager.getOcspUrl(cert)
                val crlUrl = networkManager.getCRLUrl(cert)

                // Without an issuer at chain[1], neither OCSP nor CRL is tried and the status
                // stays GOOD.
                val issuer = if (chain.size > 1) chain[1] else null

                var status: NetworkManager.RevocationStatus = NetworkManager.RevocationStatus.GOOD

                if (!ocspUrl.isNullOrEmpty() && issuer != null) {
                    val ocspStatus = networkManager.checkOCSPStatus(cert, issuer, ocspUrl)
                    when (ocspStatus) {
                        NetworkManager.RevocationStatus.REVOKED -> status = NetworkManager.RevocationStatus.REVOKED
                        NetworkManager.RevocationStatus.GOOD -> {}
                        NetworkManager.RevocationStatus.UNKNOWN -> {}
                    }
                }

                // The CRL is consulted only when OCSP did not report REVOKED; UNKNOWN from either
                // source leaves the status at GOOD.
                if (status == NetworkManager.RevocationStatus.GOOD && !crlUrl.isNullOrEmpty() && issuer != null) {
                    val crlStatus = networkManager.checkCRLStatus(cert, issuer, crlUrl)
                    when (crlStatus) {
                        NetworkManager.RevocationStatus.REVOKED -> status = NetworkManager.RevocationStatus.REVOKED
                        NetworkManager.RevocationStatus.GOOD -> {}
                        NetworkManager.RevocationStatus.UNKNOWN -> {}
                    }
                }

                synchronized(NetworkManager.revocationLock) {
                    NetworkManager.revocationCache[cacheKey] =
                        NetworkManager.RevocationCacheEntry(status, System.currentTimeMillis())
                }

                if (status == NetworkManager.RevocationStatus.REVOKED) {
                    Logger4.w("NetworkManager", "[checkCertificateRevocationAsync] Certificate revoked: ${cert.subjectDN}")
                    throw CertificateException("Certificate revoked: ${cert.subjectDN}")
                }
            }

        } catch (e: CertificateException) {
            throw e
        } catch (e: Exception) {
            Logger4.w("NetworkManager", "[checkCertificateRevocationAsync] Revocation check failed: ${e.message}")
        }
    }

    companion object {
        /**
         * Runs the expiry, root and revocation checks in a different order from checkServerTrusted
         * and only logs failures, so it cannot reject a connection. The root check uses the
         * separately passed trust manager.
         */
        @JvmStatic
        fun validateAsync(
            config: NetworkConfig, trustManager: ValidatingTrustManager, certificates: Array<X509Certificate>, first: X509TrustManager
        ) {
            try {
                if (config.expiryCheck) {
                    trustManager.checkExpiry(certificates)
                }
                if (config.rootTrustCheck) {
                    trustManager.checkRootTrust(certificates, first)
                }
                if (config.revocationCheck) {
                    trustManager.checkRevocation(certificates)
                }
            } catch (e: Exception) {
                Logger4.w("NetworkManager", "[createCustomTrustManagerOptimized] Async validation failed: ${e.message}")
            }
        }
    }
}
