package us.zoom.proguard

import android.content.Context
import java.util.concurrent.ConcurrentHashMap
import us.zoom.android.network.core.NetworkManager

/**
 * Stand-in for the team chat's network services holder (not in this tree): one `NetworkManager` for the
 * notification actions' web API, made once, and the services made on it, each kept under its key. The API's
 * address is the system property `videobox.message.api.url` (this machine by default; no server is here).
 */
object NetworkServiceManager {
    private const val INSTANCE_ID = "notification_actions"
    private val services = ConcurrentHashMap<String, Any>()

    @Volatile
    private var networkManager: NetworkManager? = null

    fun isInitialized(): Boolean = networkManager != null

    @Synchronized
    fun init(context: Context) {
        if (networkManager != null) return
        val baseUrl = System.getProperty("videobox.message.api.url", "http://127.0.0.1:8095/")
        networkManager = NetworkManager.getOrCreate(INSTANCE_ID, context.applicationContext, NetworkConfig(baseUrl = baseUrl))
    }

    fun getNetworkManager(): NetworkManager = checkNotNull(networkManager) { "NetworkServiceManager not initialised" }

    fun getOrCreateService(key: String, factory: () -> Any): Any = services.getOrPut(key, factory)

    /** Hands a request's authorization the token it was made with. */
    class AuthTokenProvider(private val token: String) : () -> String {
        override fun invoke(): String = token
    }
}
