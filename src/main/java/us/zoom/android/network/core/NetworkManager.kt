/*
 * Builds and registers OkHttp clients by id, each with a Retrofit on top, and supplies the
 * certificate revocation lookups that ValidatingTrustManager calls during TLS handshakes.
 * getOrCreate constructs an instance and runs initialize. initialize applies the timeouts, then
 * the TLS settings, then the interceptors and the HTTP cache, and finally builds the Retrofit. The
 * trust manager and socket factory come from a companion-level cache keyed by the security flags.
 * The createService family derives services from that Retrofit, some on a copied client with an
 * authorization interceptor added. The revocation helpers parse certificate extensions and build
 * request bytes by hand, and their results go into a companion map that is read and written under
 * revocationLock.
 */
package us.zoom.android.network.core

import android.annotation.SuppressLint
import android.content.Context
import java.io.ByteArrayOutputStream
import java.io.File
import java.math.BigInteger
import java.net.HttpURLConnection
import java.net.URL
import java.security.KeyStore
import java.security.MessageDigest
import java.security.cert.CertificateFactory
import java.security.cert.X509CRL
import java.security.cert.X509Certificate
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.CertificatePinner
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.internal.tls.OkHostnameVerifier
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import us.zoom.android.network.converter.ApiConverterFactory
import us.zoom.proguard.AuthorizationBuilder
import us.zoom.proguard.AuthorizationInterceptor
import us.zoom.proguard.BackgroundExecutor
import us.zoom.proguard.CommonParamsInterceptor
import us.zoom.proguard.DefaultCallAdapterFactory
import us.zoom.proguard.Logger4
import us.zoom.proguard.NetworkConfig
import us.zoom.proguard.NetworkLogger
import us.zoom.proguard.PerformanceInterceptor

/**
 * Built only through getOrCreate, which runs initialize before the instance is registered, so a
 * registered instance has its client and retrofit set.
 */
class NetworkManager private constructor(
    val instanceId: String,
    private val context: Context,
    val config: NetworkConfig
) {

    /**
     * Snapshot returned by networkInfo; domains is filled from commonParams, the values held in
     * CommonParamsInterceptor.shared, not from anything specific to this instance.
     */
    data class NetworkInfo(
        val activeRequests: Int,
        val queuedRequests: Int,
        val cacheSize: Long,
        val domains: Map<String, String>
    )

    companion object {
        private const val TAG = "NetworkManager"
        
        /**
         * Registry of live instances by id. Reads take no lock, while creation, removal and
         * shutdownAll take instancesLock, so two creators cannot both build an instance for one
         * id.
         */
        private val instances = ConcurrentHashMap<String, NetworkManager>()
        private val instancesLock = Any()

        @JvmStatic
        fun getOrCreate(instanceId: String, context: Context, config: NetworkConfig): NetworkManager {
            // Double-checked lookup: the fast path returns an existing instance without locking,
            // and the map is read again under the lock, so a caller that built the instance first
            // wins. If initialize throws, the RuntimeException propagates and nothing is stored,
            // so a later call tries again. A later call for an existing id ignores its config
            // argument.
            return instances[instanceId] ?: synchronized(instancesLock) {
                instances[instanceId] ?: run {
                    val instance = NetworkManager(instanceId, context, config)
                    instance.initialize()
                    // putIfAbsent returns the entry already present, or null when it stored this
                    // one, in which case the new instance is returned.
                    instances.putIfAbsent(instanceId, instance) ?: instance
                }
            }
        }

        @JvmStatic
        fun get(instanceId: String): NetworkManager? {
            return instances[instanceId]
        }

        @JvmStatic
        fun remove(instanceId: String) {
            synchronized(instancesLock) {
                // Removing an unknown id does nothing; a removed instance is shut down before the
                // lock is released.
                instances.remove(instanceId)?.shutdown()
            }
        }

        @JvmStatic
        fun clearCaches() {
            // Clears only the shared TLS and revocation caches. Clients already built keep the
            // socket factory and trust manager they were given, and later handshakes refill the
            // revocation cache.
            synchronized(sslLock) { sslCache.clear() }
            synchronized(revocationLock) { revocationCache.clear() }
        }

        @JvmStatic
        fun shutdownAll() {
            synchronized(instancesLock) {
                // Every registered instance is shut down and then the registry is emptied, all in
                // one lock hold, so getOrCreate cannot add an instance in between.
                instances.values.forEach { it.shutdown() }
                instances.clear()
            }
        }

        @JvmStatic
        fun instanceIds(): Set<String> {
            // Returns a copy, so later registrations or removals do not change the returned set.
            return instances.keys.toSet()
        }

        @JvmStatic
        fun revocationCacheStats(): Map<String, Any> {
            // Read under revocationLock so that size and keys come from the same moment; the keys
            // are the decimal hash strings built by ValidatingTrustManager.
            synchronized(revocationLock) {
                return mapOf(
                    "size" to revocationCache.size,
                    "keys" to revocationCache.keys.toList()
                )
            }
        }

        @JvmStatic
        fun sslCacheStats(): Map<String, Any> {
            synchronized(sslLock) {
                return mapOf(
                    "size" to sslCache.size,
                    "keys" to sslCache.keys.toList()
                )
            }
        }

        /**
         * TLS components keyed by configHash and shared by all instances with the same security
         * flags; guarded by sslLock.
         */
        private val sslCache = mutableMapOf<String, SSLCacheEntry>()
        private val sslLock = Any()
        /**
         * Revocation results keyed by a hash of the leaf certificate. Internal so that
         * ValidatingTrustManager can read and write it, which it does only while holding
         * revocationLock.
         */
        internal val revocationCache = mutableMapOf<String, RevocationCacheEntry>()
        internal val revocationLock = Any()
        internal val scheduler: ScheduledExecutorService = BackgroundExecutor.scheduler()
    }

    private var retrofit: Retrofit? = null
    private var client: OkHttpClient? = null
    /**
     * Used only to report cache eviction failures in clearCache; other paths log through Logger4.
     */
    private var logger: NetworkLogger? = config.logger

    val currentRetrofit: Retrofit?
        get() = retrofit

    /**
     * Becomes true once initialize has built both; no method here sets them back to null, shutdown
     * included.
     */
    val isInitialized: Boolean
        get() = retrofit != null && client != null

    val diagnostics: Map<String, Any?>
        get() = mapOf(
            "instanceId" to instanceId,
            "isInitialized" to isInitialized,
            "baseUrl" to config.baseUrl,
            "connectTimeout" to config.connectTimeout,
            "readTimeout" to config.readTimeout,
            "writeTimeout" to config.writeTimeout,
            "enableSSLVerification" to config.sslVerification,
            "enableCache" to config.cacheEnabled,
            "cacheSize" to config.cacheSize,
            "activeRequests" to (client?.dispatcher?.runningCallsCount() ?: 0),
            "queuedRequests" to (client?.dispatcher?.queuedCallsCount() ?: 0)
        )

    /**
     * Throws NullPointerException before initialize has set the client; every method that reads it
     * shares that precondition.
     */
    val requireClient: OkHttpClient
        get() = client!!

    val commonParams: Map<String, String>
        get() = CommonParamsInterceptor.shared.headers()

    val networkInfo: NetworkInfo
        get() {
            // Both counts are reported as zero when there is no client.
            val activeRequests = client?.dispatcher?.runningCallsCount() ?: 0
            val queuedRequests = client?.dispatcher?.queuedCallsCount() ?: 0
            val cacheSize = this.cacheSize
            val domains = this.commonParams
            
            return NetworkInfo(
                activeRequests = activeRequests,
                queuedRequests = queuedRequests,
                cacheSize = cacheSize,
                domains = domains
            )
        }

    /**
     * Returns null when no PerformanceInterceptor was added, which happens unless
     * config.debugLogging was on during initialize. It also returns null when reading the stats
     * throws.
     */
    val performanceStats: PerformanceInterceptor.Stats?
        get() = try {
            client?.let { okHttpClient ->
                val performanceInterceptor = okHttpClient.interceptors
                    .filterIsInstance<PerformanceInterceptor>()
                    .firstOrNull()
                
                performanceInterceptor?.stats()
            }
        } catch (e: Exception) {
            Logger4.w(TAG, "Failed to get performance stats", e)
            null
        }

    val cacheSize: Long
        get() {
            return try {
                // A cache exists only when config.cacheEnabled was set; if size() throws, 0 is
                // reported instead.
                client?.cache?.size() ?: 0L
            } catch (_: Exception) {
                0L
            }
        }

    /**
     * Binds one AuthorizationInterceptor, so each service it creates runs on a copy of this
     * manager's client with that interceptor appended.
     */
    inner class AuthorizedServices(
        private val authorizationInterceptor: us.zoom.proguard.AuthorizationInterceptor
    ) {
        inline fun <reified T> createService(): T {
            return createService(T::class.java)
        }
        
        fun <T> createService(serviceClass: Class<T>): T {
            return createServiceWithAuth(serviceClass, authorizationInterceptor)
        }
    }

    /**
     * Joins six security flags and the trust store path with underscores, using "system" when no
     * path is set. For example, flags true, true, true, false, true, false with no path give
     * "true_true_true_false_true_false_system". Configs that differ only in timeouts or base URL
     * get the same key and share TLS components.
     */
    private fun configHash(config: NetworkConfig): String {
        return "${config.sslVerification}_${config.hostnameVerification}_" +
            "${config.chainValidation}_${config.expiryCheck}_${config.rootTrustCheck}_" +
            "${config.revocationCheck}_${config.trustStorePath ?: "system"}"
    }

    /**
     * Checks the cache and drops a stale entry under sslLock, then builds outside the lock. Two
     * callers racing on one key may each build an entry, and the later store replaces the earlier
     * one.
     */
    private fun getOrCreateSslCache(config: NetworkConfig): SSLCacheEntry {
        val configKey = configHash(config)
        
        synchronized(sslLock) {
            sslCache[configKey]?.let { cacheEntry ->
                if (System.currentTimeMillis() - cacheEntry.timestamp < 3600000) { // 1 hour TTL
                    Logger4.d(TAG, "[getOrCreateSSLCacheEntry] Using cached SSL components")
                    return cacheEntry
                } else {
                    sslCache.remove(configKey)
                }
            }
        }
        
        Logger4.d(TAG, "[getOrCreateSSLCacheEntry] Creating new SSL components")
        val cacheEntry = createSslCacheEntry(config)
        
        synchronized(sslLock) {
            sslCache[configKey] = cacheEntry
        }
        
        return cacheEntry
    }

    /**
     * Builds a new factory on every call; the caching happens one level up, in
     * getOrCreateSslCache.
     */
    private fun getOrCreateTrustManagerFactory(config: NetworkConfig): TrustManagerFactory {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())

        // An empty or null path, or a path naming no existing file, falls back to the platform
        // default trust anchors, which init(null) selects.
        if (!config.trustStorePath.isNullOrEmpty()) {
            val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
            val trustStoreFile = File(config.trustStorePath)
            
            if (trustStoreFile.exists()) {
                // The key store is loaded in the platform default type with no password. A file in
                // another format makes load throw, and createTrustManagerOptimized catches that.
                trustStoreFile.inputStream().use { keyStore.load(it, null) }
                factory.init(keyStore)
                Logger4.i(
                    TAG, "[getOrCreateTrustManagerFactory] Using custom trust store: ${config.trustStorePath}"
                )
            } else {
                Logger4.w(
                    TAG, "[getOrCreateTrustManagerFactory] Custom trust store file not found: ${config.trustStorePath}, using system keystore"
                )
                factory.init(null as KeyStore?)
            }
        } else {
            factory.init(null as KeyStore?)
        }
        
        return factory
    }

    /**
     * With the default ttl of 300000 ms, an entry stamped at t is honored until t + 300000.
     */
    data class RevocationCacheEntry(
        val status: RevocationStatus,
        val timestamp: Long,
        val ttl: Long = 5 * 60 * 1000L // 5 minutes default cache TTL
    )

    /**
     * Pinning is applied whether or not sslVerification is set, but only when it is enabled and at
     * least one host has pins.
     */
    private fun configureSecuritySettings(builder: OkHttpClient.Builder, config: NetworkConfig) {
        if (config.sslVerification) {
            configureSslVerification(builder, config)
        } else {
            Logger4.w(TAG, "[configureSecuritySettings] Using System SSL verification")
        }
        
        if (config.pinningEnabled && config.certificatePins.isNotEmpty()) {
            configureCertificatePinning(builder, config)
        }
    }

    private fun configureCertificatePinning(builder: OkHttpClient.Builder, config: NetworkConfig) {
        try {
            val certificatePinnerBuilder = CertificatePinner.Builder()
            
            // Every pin of every host is added. OkHttp's builder throws IllegalArgumentException
            // for a malformed pin, and that is logged and rethrown, which makes initialize fail.
            for ((hostname, pins) in config.certificatePins) {
                for (pin in pins) {
                    certificatePinnerBuilder.add(hostname, pin)
                    Logger4.d(TAG, "[configureCertificatePinning] Added certificate pin for $hostname: $pin")
                }
            }
            
            val certificatePinner = certificatePinnerBuilder.build()
            builder.certificatePinner(certificatePinner)
            
            Logger4.i(TAG, "[configureCertificatePinning] Certificate pinning configured for ${config.certificatePins.size} hostnames")
        } catch (e: Exception) {
            Logger4.e(TAG, "[configureCertificatePinning] Failed to configure certificate pinning", e)
            throw e
        }
    }

    @SuppressLint("CustomX509TrustManager")
    private fun createValidatingTrustManager(
        delegate: X509TrustManager, config: NetworkConfig
    ): X509TrustManager {
        // Passes this manager so the trust manager can reach the OCSP and CRL helpers.
        return ValidatingTrustManager(delegate, config, this)
    }

    private fun createBasicTrustManager(): X509TrustManager {
        // Fallback that rejects every server certificate, so when trust manager setup fails, TLS
        // connections fail at the handshake.
        return BasicTrustManager()
    }

    /**
     * timestamp is the build time used for the one-hour expiry; configHash repeats the map key.
     */
    data class SSLCacheEntry(
        val sslContext: SSLContext,
        val trustManager: X509TrustManager,
        val socketFactory: javax.net.ssl.SSLSocketFactory,
        val timestamp: Long,
        val configHash: String
    )

    private fun createSslCacheEntry(config: NetworkConfig): SSLCacheEntry {
        val startTime = System.currentTimeMillis()
        
        /**
         * Requested as the "TLSv1.2" protocol; any exception from the key store or context setup
         * propagates to configureSslVerification.
         */
        val sslContext = SSLContext.getInstance("TLSv1.2")
        
        val keyStore = KeyStore.getInstance("AndroidCAStore")
        keyStore.load(null, null)
        
        val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        tmf.init(keyStore)
        
        val trustManager = createTrustManagerOptimized(config)
        /**
         * Null key managers mean no client certificate is offered, and a null SecureRandom selects
         * the default source; the single trust manager decides all server trust.
         */
        sslContext.init(null, arrayOf(trustManager), null)

        val socketFactory = sslContext.socketFactory
        
        val endTime = System.currentTimeMillis()
        Logger4.d(TAG, "[createSSLCacheEntry] SSL components created in ${endTime - startTime}ms")
        
        return SSLCacheEntry(
            sslContext = sslContext,
            trustManager = trustManager,
            socketFactory = socketFactory,
            timestamp = endTime,
            configHash = configHash(config)
        )
    }

    /**
     * The delegate is the first X509TrustManager from the factory. It is wrapped in
     * ValidatingTrustManager only when an expiry, root or revocation check is requested; otherwise
     * it is used as is.
     */
    private fun createTrustManagerOptimized(config: NetworkConfig): X509TrustManager {
        return try {
            val startTime = System.currentTimeMillis()
            
            val trustManagerFactory = getOrCreateTrustManagerFactory(config)
            val baseTrustManager =
                trustManagerFactory.trustManagers.firstOrNull { it is X509TrustManager } as? X509TrustManager
                    ?: throw IllegalStateException("No X509TrustManager found")
            
            val result = if (config.expiryCheck || config.rootTrustCheck || config.revocationCheck) {
                createValidatingTrustManager(baseTrustManager, config)
            } else {
                baseTrustManager
            }
            val endTime = System.currentTimeMillis()
            Logger4.d(
                TAG,
                "[createTrustManagerOptimized] TrustManager created in ${endTime - startTime}ms"
            )
            result
        } catch (e: Exception) {
            Logger4.e(
                TAG,
                "[createTrustManagerOptimized] Failed to create trust manager",
                e
            )
            createBasicTrustManager()
        }
    }

    private fun configureSslVerification(builder: OkHttpClient.Builder, config: NetworkConfig) {
        try {
            val startTime = System.currentTimeMillis()
            
            val sslCache = getOrCreateSslCache(config)

            // The cached socket factory and the trust manager it was built from are installed as a
            // pair, along with OkHttp's default hostname verifier.
            builder.sslSocketFactory(sslCache.socketFactory, sslCache.trustManager)
            
            builder.hostnameVerifier(OkHostnameVerifier)
            
            if (config.chainValidation) {
                val cs = listOf(
                    ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS
                )
                builder.connectionSpecs(cs)
            } else {
                val cs = listOf(
                    ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS, ConnectionSpec.CLEARTEXT
                )
                builder.connectionSpecs(cs)
                Logger4.w(
                    TAG, "[configureSSLVerificationOptimized] Certificate chain validation disabled"
                )
            }
            
            val endTime = System.currentTimeMillis()
            Logger4.d(TAG, "[configureSSLVerificationOptimized] SSL configuration completed in ${endTime - startTime}ms")
            
        } catch (e: Exception) {
            Logger4.e(
                TAG,
                "[configureSSLVerificationOptimized] Failed to configure SSL verification",
                e
            )
            builder.hostnameVerifier(OkHostnameVerifier)
        }
    }

    private fun configureInterceptors(
        builder: OkHttpClient.Builder,
        context: Context,
        config: NetworkConfig
    ) {
        // Interceptors run in the order they are added, so the common params interceptor runs
        // before the optional performance interceptor.
        builder.addInterceptor(CommonParamsInterceptor())
        
        if (config.debugLogging) {
            // This is the only place a PerformanceInterceptor is added, so performanceStats and
            // resetPerformanceStats find none when debugLogging is off.
            builder.addInterceptor(us.zoom.proguard.PerformanceInterceptor(config.debugLogging, true))
        }
        
        if (config.debugLogging) {
            Logger4.d(TAG, "[configureInterceptors] Debug logging enabled")
        }
        
        if (config.cacheEnabled) {
            // Responses are stored in a "network_cache" folder under the app cache directory,
            // capped at config.cacheSize bytes.
            val cacheDir = File(context.cacheDir, "network_cache")
            builder.cache(okhttp3.Cache(cacheDir, config.cacheSize))
        }
        
        // These two blocks only log counts; they do not add the header or param values to the
        // builder.
        if (config.commonHeaders.isNotEmpty()) {
            Logger4.d(TAG, "[configureInterceptors] Common headers configured: ${config.commonHeaders.size} headers")
        }
        
        if (config.commonParams.isNotEmpty()) {
            Logger4.d(TAG, "[configureInterceptors] Common params configured: ${config.commonParams.size} params")
        }
    }

    private fun initialize() {
        try {
            // Timeouts are read as milliseconds, and in OkHttp 0 means no timeout. The client must
            // be built before Retrofit because requireClient is read there.
            val clientBuilder = OkHttpClient.Builder()
                .connectTimeout(
                    config.connectTimeout.toLong(),
                    TimeUnit.MILLISECONDS
                )
                .readTimeout(
                    config.readTimeout.toLong(),
                    TimeUnit.MILLISECONDS
                )
                .writeTimeout(
                    config.writeTimeout.toLong(),
                    TimeUnit.MILLISECONDS
                )
                .retryOnConnectionFailure(config.retryOnFailure)

            configureSecuritySettings(clientBuilder, config)
            configureInterceptors(clientBuilder, context, config)
            
            client = clientBuilder.build()

            // Retrofit asks call adapter factories in the order they were added, so
            // DefaultCallAdapterFactory gets the first chance and RxJava3 handles the return types
            // it declines.
            retrofit = Retrofit.Builder()
                .baseUrl(config.baseUrl)
                .client(requireClient)
                .addConverterFactory(ApiConverterFactory.createDefault())
                .addCallAdapterFactory(DefaultCallAdapterFactory())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()

            Logger4.i(
                TAG,
                "[initialize] NetworkManager instance '$instanceId' initialized successfully with SSL optimization"
            )
        } catch (e: Exception) {
            Logger4.e(
                TAG,
                "[initialize] Failed to initialize NetworkManager instance '$instanceId'",
                *arrayOf<Any>(e)
            )
            // Wrapped so that getOrCreate propagates a single unchecked type; the failed instance
            // is never registered.
            throw RuntimeException("Failed to initialize NetworkManager instance '$instanceId'", e)
        }
    }

    enum class RevocationStatus {
        GOOD,
        REVOKED,
        UNKNOWN
    }

    fun cancelAllRequests() {
        // Cancels running and queued calls; the client itself stays in place.
        client?.dispatcher?.cancelAll()
    }

    fun clearCache() {
        try {
            // Removes all stored responses; does nothing when no cache was configured.
            client?.cache?.evictAll()
        } catch (e: Exception) {
            logger?.w(TAG, "Failed to clear cache: ${e.message}")
        }
    }

    inline fun <reified T> createService(): T {
        return createService(T::class.java)
    }

    fun resetPerformanceStats() {
        try {
            client?.let { okHttpClient ->
                val performanceInterceptor = okHttpClient.interceptors
                    .filterIsInstance<PerformanceInterceptor>()
                    .firstOrNull()

                performanceInterceptor?.reset()
                Logger4.i(TAG, "Performance statistics reset successfully")
            }
        } catch (e: Exception) {
            Logger4.w(TAG, "Failed to reset performance stats", e)
        }
    }

    /**
     * Cancels calls, stops the dispatcher's executor, evicts pooled connections and closes the
     * cache, in that order. The fields stay set, so isInitialized still reports true afterwards.
     */
    fun shutdown() {
        try {
            client?.dispatcher?.cancelAll()
            client?.dispatcher?.executorService?.shutdown()
            client?.connectionPool?.evictAll()
            client?.cache?.close()
            
            Logger4.i(TAG, "[shutdown] NetworkManager instance '$instanceId' shutdown successfully")
        } catch (e: Exception) {
            Logger4.w(TAG, "[shutdown] Error during shutdown of instance '$instanceId'", e)
        }
    }

    fun withConfig(newConfig: NetworkConfig): NetworkManager {
        // Registers a new instance under the old id plus the current time in milliseconds; the old
        // instance stays registered. Two calls within the same millisecond get the same id, so the
        // second receives the first instance and its config is ignored.
        val newInstanceId = "${instanceId}_${System.currentTimeMillis()}"
        return getOrCreate(newInstanceId, context, newConfig)
    }

    /**
     * The lambda receives a new AuthorizationBuilder and must return the interceptor to bind;
     * nothing is cached, so each call gives an independent AuthorizedServices.
     */
    fun authorization(builder: (AuthorizationBuilder) -> us.zoom.proguard.AuthorizationInterceptor): AuthorizedServices {
        val authBuilder = AuthorizationBuilder()

        val authInterceptor: us.zoom.proguard.AuthorizationInterceptor = builder(authBuilder)
        
        return AuthorizedServices(authInterceptor)
    }

    fun addCommonParam(name: String, url: String) {
        // Writes to CommonParamsInterceptor.shared, the same object commonParams reads, so the
        // change shows through every NetworkManager, not only this one.
        CommonParamsInterceptor.shared.add(name, url)
    }

    fun removeCommonParam(name: String) {
        CommonParamsInterceptor.shared.remove(name)
    }

    /**
     * Starts with the base URL, converter and call adapters but no client. If customConfig sets no
     * client, Retrofit creates its own default OkHttpClient, without this manager's TLS or
     * interceptor setup.
     */
    fun buildRetrofit(customConfig: (Retrofit.Builder) -> Retrofit.Builder): Retrofit {
        val builder = Retrofit.Builder()
            .baseUrl(config.baseUrl)
            .addConverterFactory(ApiConverterFactory.createDefault())
            .addCallAdapterFactory(DefaultCallAdapterFactory())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        
        return customConfig(builder).build()
    }

    fun buildClient(customConfig: (OkHttpClient.Builder) -> OkHttpClient.Builder): OkHttpClient {
        // Copies only the timeouts and the retry flag from config; TLS settings, pins,
        // interceptors and cache are not applied.
        val builder = OkHttpClient.Builder()
            .connectTimeout(
                config.connectTimeout.toLong(),
                TimeUnit.MILLISECONDS
            )
            .readTimeout(
                config.readTimeout.toLong(),
                TimeUnit.MILLISECONDS
            )
            .writeTimeout(
                config.writeTimeout.toLong(),
                TimeUnit.MILLISECONDS
            )
            .retryOnConnectionFailure(config.retryOnFailure)

        return customConfig(builder).build()
    }

    fun <T> createService(serviceClass: Class<T>): T {
        // Uses the shared Retrofit and client exactly as initialize built them.
        return retrofit!!.create(serviceClass)
    }

    fun <T> createServiceWithToken(
        serviceClass: Class<T>,
        tokenProvider: () -> String
    ): T {
        // newBuilder copies the base client's settings and shares its connection pool and
        // dispatcher, then appends a bearer interceptor; the Retrofit's converters are kept.
        val authClient = requireClient.newBuilder().apply {
            addInterceptor(us.zoom.proguard.AuthorizationInterceptor.bearer(tokenProvider))
        }.build()
        
        return retrofit!!.newBuilder()
            .client(authClient)
            .build()
            .create(serviceClass)
    }

    fun <T> createServiceWithToken(
        serviceClass: Class<T>,
        client: OkHttpClient,
        tokenProvider: () -> String
    ): T {
        val authClient = client.newBuilder().apply {
            addInterceptor(us.zoom.proguard.AuthorizationInterceptor.bearer(tokenProvider))
        }.build()
        
        // Unlike the overload without a client, this one drops the Retrofit's converters and
        // installs only the default ApiConverterFactory, keeping the call adapters. A null
        // retrofit passes through the safe calls and ends in the IllegalStateException.
        val builder = retrofit?.newBuilder()
        builder?.converterFactories()?.clear()
        builder?.addConverterFactory(ApiConverterFactory.createDefault())
        return builder?.client(authClient)?.build()?.create(serviceClass)
            ?: throw IllegalStateException("Retrofit not initialized")
    }

    fun <T> createServiceWithRetry(
        serviceClass: Class<T>,
        client: OkHttpClient,
        tokenProvider: () -> String
    ): T {
        val clientWithRetry = client.newBuilder().apply {
            // Handles converters the same way as the client-taking createServiceWithToken, but
            // adds a retrying authorization interceptor instead of a bearer one.
            addInterceptor(us.zoom.proguard.AuthorizationInterceptor.retrying { tokenProvider() })
        }.build()
        
        val builder = retrofit?.newBuilder()
        builder?.converterFactories()?.clear()
        builder?.addConverterFactory(ApiConverterFactory.createDefault())
        return builder?.client(clientWithRetry)?.build()?.create(serviceClass)
            ?: throw IllegalStateException("Retrofit not initialized")
    }

    fun <T> createServiceWithConverter(
        serviceClass: Class<T>,
        client: OkHttpClient,
        converterFactory: Converter.Factory,
        tokenProvider: () -> String
    ): T {
        val authClient = client.newBuilder().apply {
            addInterceptor(us.zoom.proguard.AuthorizationInterceptor.bearer(tokenProvider))
        }.build()
        
        val builder = retrofit?.newBuilder()
        // The caller's converter factory becomes the only converter, replacing the Retrofit's own.
        builder?.converterFactories()?.clear()
        builder?.addConverterFactory(converterFactory)
        return builder?.client(authClient)?.build()?.create(serviceClass)
            ?: throw IllegalStateException("Retrofit not initialized")
    }

    inline fun <reified T> createService(
        authorizationInterceptor: us.zoom.proguard.AuthorizationInterceptor
    ): T {
        return createServiceWithAuth(T::class.java, authorizationInterceptor)
    }

    inline fun <reified T> createService(client: OkHttpClient): T {
        return createService(T::class.java, client)
    }

    inline fun <reified T> createService(baseUrl: String): T {
        return createService(T::class.java, baseUrl)
    }

    inline fun <reified T> createService(noinline tokenProvider: () -> String): T {
        return createServiceWithToken(T::class.java, tokenProvider)
    }

    inline fun <reified T> createService(
        client: OkHttpClient,
        noinline tokenProvider: () -> String
    ): T {
        return createServiceWithToken(T::class.java, client, tokenProvider)
    }

    inline fun <reified T> createService(
        client: OkHttpClient,
        converterFactory: Converter.Factory,
        noinline tokenProvider: () -> String
    ): T {
        return createServiceWithConverter(T::class.java, client, converterFactory, tokenProvider)
    }

    inline fun <reified T> createServiceOrThrow(
        client: OkHttpClient,
        noinline tokenProvider: () -> String
    ): T {
        // Makes the same call as createService(client, tokenProvider); both throw
        // IllegalStateException when retrofit is null.
        return createServiceWithToken(T::class.java, client, tokenProvider)
    }

    fun <T> createService(serviceClass: Class<T>, client: OkHttpClient): T {
        // Swaps only the client; base URL, converters and call adapters come from the shared
        // Retrofit.
        val retrofitWithClient = retrofit!!.newBuilder()
            .client(client)
            .build()
        
        return retrofitWithClient.create(serviceClass)
    }

    fun <T> createService(serviceClass: Class<T>, baseUrl: String): T {
        // Builds a new Retrofit on the same client for another base URL. Retrofit's baseUrl throws
        // IllegalArgumentException for a malformed URL or for one whose path does not end in "/".
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(requireClient)
            .addConverterFactory(ApiConverterFactory.createDefault())
            .addCallAdapterFactory(DefaultCallAdapterFactory())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(serviceClass)
    }

    /**
     * Strips the OCTET STRING wrapper that getExtensionValue returns, finds the fixed byte pattern
     * by a linear scan, and takes the first http URL after it. A missing extension, no pattern
     * match or no URL each give null, and parse exceptions are logged and also give null.
     */
    internal fun getOcspUrl(cert: X509Certificate): String? {
        return try {
            val aiaBytes = cert.getExtensionValue("1.3.6.1.5.5.7.1.1") ?: return null
            val innerBytes = unwrapOctetString(aiaBytes) ?: return null
            val ocspOid = byteArrayOf(0x06, 0x08, 0x2B, 0x06, 0x01, 0x05, 0x05, 0x07, 0x30, 0x01)
            // p runs from 0 to the size minus the pattern length, so the comparison never reads
            // past the end. When the inner bytes are shorter than the pattern, the range is empty
            // and null results.
            val pos = (0..innerBytes.size - ocspOid.size).firstOrNull { p ->
                ocspOid.indices.all { innerBytes[p + it] == ocspOid[it] }
            } ?: return null
            extractHttpUrl(innerBytes.copyOfRange(pos + ocspOid.size, innerBytes.size))
        } catch (e: Exception) {
            Logger4.w(TAG, "[getOCSPUrl] Failed to parse AIA: ${e.message}")
            null
        }
    }

    internal fun getCRLUrl(cert: X509Certificate): String? {
        return try {
            // Returns the first http URL found anywhere in the extension value, whichever
            // distribution point it belongs to.
            val cdpBytes = cert.getExtensionValue("2.5.29.31") ?: return null
            val innerBytes = unwrapOctetString(cdpBytes) ?: return null
            extractHttpUrl(innerBytes)
        } catch (e: Exception) {
            Logger4.w(TAG, "[getCRLUrl] Failed to parse CRLDP: ${e.message}")
            null
        }
    }

    /**
     * Builds the DER request by hand. The CertID holds an algorithm identifier, the SHA-1 hash of
     * the issuer's encoded subject name, the SHA-1 hash of the issuer's public key bits and the
     * leaf's serial number. It is then wrapped in four more SEQUENCEs.
     */
    private fun buildOcspRequest(cert: X509Certificate, issuer: X509Certificate): ByteArray {
        fun encodeLength(length: Int): ByteArray {
            // Lengths up to 127 use one byte; longer ones emit 0x80 or'd with the byte count, then
            // the length in big-endian bytes. For example, 300 becomes 0x82 0x01 0x2C.
            return if (length < 128) {
                byteArrayOf(length.toByte())
            } else {
                val bytes = ArrayList<Byte>()
                var len = length
                while (len > 0) {
                    bytes.add(0, (len and 0xFF).toByte())
                    len = len ushr 8
                }
                val out = ByteArrayOutputStream()
                out.write(0x80 or bytes.size)
                bytes.forEach { out.write(it.toInt()) }
                out.toByteArray()
            }
        }

        fun derSequence(vararg parts: ByteArray): ByteArray {
            val baos = ByteArrayOutputStream()
            parts.forEach { baos.write(it) }
            val content = baos.toByteArray()
            return byteArrayOf(0x30) + encodeLength(content.size) + content
        }

        fun derOctetString(bytes: ByteArray): ByteArray {
            return byteArrayOf(0x04) + encodeLength(bytes.size) + bytes
        }

        fun derInteger(value: BigInteger): ByteArray {
            var b = value.toByteArray()
            // BigInteger.toByteArray gives two's complement, so a 0x00 is prepended when the first
            // byte has its top bit set; for example, [0x80] is encoded as 02 02 00 80.
            if (b.isNotEmpty() && (b[0].toInt() and 0x80) != 0) {
                b = byteArrayOf(0x00) + b
            }
            return byteArrayOf(0x02) + encodeLength(b.size) + b
        }

        // digest resets the MessageDigest after each call, so one instance serves both hashes.
        val sha1 = MessageDigest.getInstance("SHA-1")
        val issuerNameHash = sha1.digest(issuer.subjectX500Principal.encoded)
        val issuerKeyHash = sha1.digest(getPublicKeyInfo(issuer))
        val serial = cert.serialNumber

        val algId = derSequence(byteArrayOf(0x06, 0x05, 0x2B, 0x0E, 0x03, 0x02, 0x1A), byteArrayOf(0x05, 0x00))
        val certIdContent = derOctetString(issuerNameHash) + derOctetString(issuerKeyHash) + derInteger(serial)
        val certId = derSequence(algId, certIdContent)
        val request = derSequence(certId)
        val requestList = derSequence(request)
        val tbsRequest = derSequence(requestList)
        val ocspRequest = derSequence(tbsRequest)
        return ocspRequest
    }

    /**
     * Walks the SubjectPublicKeyInfo DER: it checks the outer SEQUENCE tag, skips the algorithm
     * SEQUENCE by its length and returns the BIT STRING content. An unexpected tag or nonzero
     * unused bits throws IllegalArgumentException, which checkOCSPStatus turns into UNKNOWN.
     */
    private fun getPublicKeyInfo(cert: X509Certificate): ByteArray {
        val encoded = cert.publicKey.encoded
        if (encoded[0] != 0x30.toByte()) throw IllegalArgumentException("Invalid SPKI")
        val (_, algStart) = readLength(encoded, 1)
        if (encoded[algStart] != 0x30.toByte()) throw IllegalArgumentException("Invalid SPKI alg")
        val (algLen, algContentStart) = readLength(encoded, algStart + 1)
        val bitStrStart = algContentStart + algLen
        if (encoded[bitStrStart] != 0x03.toByte()) throw IllegalArgumentException("Invalid SPKI bit string")
        val (bitStrLen, bitStrContentStart) = readLength(encoded, bitStrStart + 1)
        if (encoded[bitStrContentStart] != 0x00.toByte()) throw IllegalArgumentException("Unsupported unused bits")
        // The first content byte counts the unused bits, so the key is one byte shorter than the
        // declared length; a declared length of 271 yields 270 bytes.
        val contentLen = bitStrLen - 1
        val out = ByteArray(contentLen)
        System.arraycopy(encoded, bitStrContentStart + 1, out, 0, contentLen)
        return out
    }

    /**
     * Reads a DER length at [offset]; returns the length and the index right after the length bytes.
     */
    private fun readLength(data: ByteArray, offset: Int): Pair<Int, Int> {
        var idx = offset
        val first = data[idx].toInt()
        idx += 1
        return if ((first and 0x80) == 0) {
            Pair(first and 0x7F, idx)
        } else {
            // In the long form the low seven bits give the number of length bytes; for example,
            // 0x82 0x01 0x2C at offset 5 returns (300, 8).
            val count = first and 0x7F
            var len = 0
            repeat(count) {
                len = (len shl 8) or (data[idx].toInt() and 0xFF)
                idx += 1
            }
            Pair(len, idx)
        }
    }

    /**
     * Scans for a 0x86 tag byte, reads the DER length after it, and returns the first value that
     * fits in the array and starts with "http", which also matches "https". The bytes are decoded
     * with the platform default charset, and the scan stops four bytes before the end.
     */
    private fun extractHttpUrl(bytes: ByteArray): String? {
        val httpSig = byteArrayOf('h'.code.toByte(), 't'.code.toByte(), 't'.code.toByte(), 'p'.code.toByte())
        for (i in 0 until bytes.size - 4) {
            if (bytes[i] == 0x86.toByte()) {
                val (len, start) = readLength(bytes, i + 1)
                if (len >= 4 && start + len <= bytes.size &&
                    bytes[start] == httpSig[0] && bytes[start + 1] == httpSig[1] &&
                    bytes[start + 2] == httpSig[2] && bytes[start + 3] == httpSig[3]
                ) {
                    return String(bytes, start, len)
                }
            }
        }
        return null
    }

    private fun parseOcspResponse(response: ByteArray): RevocationStatus {
        var i = 0
    while (i < response.size) {
            val b = response[i].toInt() and 0xFF
            if (b == 0xA1) return RevocationStatus.REVOKED
            if (b == 0x82) return RevocationStatus.UNKNOWN
            i++
        }
        return RevocationStatus.GOOD
    }

    /**
     * Returns the content of a leading OCTET STRING, or null for empty input, another tag, or a
     * declared length that runs past the end.
     */
    private fun unwrapOctetString(extValue: ByteArray): ByteArray? {
        if (extValue.isEmpty()) return null
        if (extValue[0] != 0x04.toByte()) return null
        val (len, idx) = readLength(extValue, 1)
        if (idx + len > extValue.size) return null
        val out = ByteArray(len)
        System.arraycopy(extValue, idx, out, 0, len)
        return out
    }

    /**
     * Any encoding, network or parse failure, a non-2xx answer, or an empty body maps to UNKNOWN,
     * which the caller treats as not revoked.
     */
    internal fun checkOCSPStatus(cert: X509Certificate, issuer: X509Certificate, ocspUrl: String): RevocationStatus {
        return try {
            val req = buildOcspRequest(cert, issuer)
            val resp = postRequest(ocspUrl, "application/ocsp-request", req, "application/ocsp-response")
            if (resp == null || resp.isEmpty()) {
                RevocationStatus.UNKNOWN
            } else {
                parseOcspResponse(resp)
            }
        } catch (e: Exception) {
            Logger4.w(TAG, "[checkOCSPStatus] OCSP check failed: ${e.message}")
            RevocationStatus.UNKNOWN
        }
    }

    internal fun checkCRLStatus(cert: X509Certificate, issuer: X509Certificate, crlUrl: String): RevocationStatus {
        return try {
            // Plain HttpURLConnection GET with 5000 ms connect and read timeouts, outside this
            // manager's OkHttp client.
            val url = URL(crlUrl)
            val conn = (url.openConnection() as HttpURLConnection).apply {
                connectTimeout = 5000
                readTimeout = 5000
                instanceFollowRedirects = true
                requestMethod = "GET"
            }
            conn.inputStream.use { ins ->
                val cf = CertificateFactory.getInstance("X.509")
                val crl = cf.generateCRL(ins) as X509CRL
                // The CRL signature must verify against the issuer's public key; if it does not,
                // verify throws and the result is UNKNOWN, not REVOKED.
                crl.verify(issuer.publicKey)
                if (crl.isRevoked(cert)) RevocationStatus.REVOKED else RevocationStatus.GOOD
            }
        } catch (e: Exception) {
            Logger4.w(TAG, "[checkCRLStatus] CRL check failed: ${e.message}")
            RevocationStatus.UNKNOWN
        }
    }

    /**
     * Writes the body before reading responseCode. Any non-2xx status returns null, while
     * connection failures throw to the caller.
     */
    private fun postRequest(urlStr: String, contentType: String, body: ByteArray, accept: String): ByteArray? {
        val url = URL(urlStr)
        val conn = (url.openConnection() as HttpURLConnection).apply {
            requestMethod = "POST"
            connectTimeout = 5000
            readTimeout = 5000
            instanceFollowRedirects = true
            setRequestProperty("Content-Type", contentType)
            setRequestProperty("Accept", accept)
            doOutput = true
        }
        conn.outputStream.use { it.write(body) }
        val stream = if (conn.responseCode in 200..299) conn.inputStream else return null
        return stream.use { it.readBytes() }
    }

    /**
     * Copies the initialized client with the given interceptor appended and rebuilds the shared
     * Retrofit around it; both client and retrofit must already be set.
     */
    fun <T> createServiceWithAuth(serviceClass: Class<T>, authorizationInterceptor: us.zoom.proguard.AuthorizationInterceptor): T {
        val authorizedClient = requireClient.newBuilder().apply {
            addInterceptor(authorizationInterceptor)
        }.build()

        val retrofitWithAuth = retrofit!!.newBuilder()
            .client(authorizedClient)
            .build()

        return retrofitWithAuth.create(serviceClass)
    }
}
