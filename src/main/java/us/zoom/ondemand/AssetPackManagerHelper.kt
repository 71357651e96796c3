/*
 * Wraps the Play Core asset pack manager in a single shared instance, built once from the
 * application context, that starts pack downloads, reports pack states and returns install paths.
 * Progress reaches callers through listeners registered under an id: each wrapper sends raw state
 * updates to dispatchStateUpdate, which maps the status code to AppAssetPackStatus and also calls
 * onDownloadCompleted on COMPLETED. State queries are asynchronous, and handlePackStatesResult
 * sends each finished task to onSuccess or onError. The listeners map is the state shared by
 * registerListener, unregisterListener and unregisterAllListeners.
 */
package us.zoom.ondemand

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.play.core.assetpacks.AssetPackManager
import com.google.android.play.core.assetpacks.AssetPackManagerFactory
import com.google.android.play.core.assetpacks.AssetPackState
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener
import com.google.android.play.core.assetpacks.AssetPackStates
import java.util.concurrent.ConcurrentHashMap
import us.zoom.proguard.AppVersion
import us.zoom.proguard.Logger4

/**
 * Helper class for managing Google Play Asset Pack operations.
 */
@Deprecated("")
class AssetPackManagerHelper private constructor(context: Context) {
    private val diagnosticPackName = "diagnostic_assets_pack"

    interface AssetPackStatusListener {
        fun onStatusUpdate(packName: String, status: AppAssetPackStatus?, errorCode: Int, bytesDownloaded: Long, totalBytes: Long)
        fun onDownloadCompleted(packName: String) {}
    }

    /**
     * The application context is used because this object lives as long as the process.
     */
    private val assetPackManager: AssetPackManager = AssetPackManagerFactory.getInstance(context.applicationContext)
    /**
     * Keys are caller ids and values are the wrappers handed to the manager, because unregistering
     * needs that exact wrapper instance.
     */
    private val listeners = ConcurrentHashMap<String, AssetPackStateUpdateListener>()

    companion object {
        @Volatile
        private var instance: AssetPackManagerHelper? = null

        fun getInstance(context: Context): AssetPackManagerHelper {
            // Double-checked locking, with @Volatile making the write visible to other threads;
            // only the first caller's context is used, and later contexts are ignored.
            return instance ?: synchronized(this) {
                instance ?: AssetPackManagerHelper(context.applicationContext).also { instance = it }
            }
        }

        private const val TAG = "AssetPackManagerHelper"

        // The path logged on completion is always the diagnostic pack's, whatever pack the update
        // names.
        private fun dispatchStateUpdate(
            callback: AssetPackStatusListener?,
            helper: AssetPackManagerHelper,
            state: AssetPackState
        ) {
            val packName = state.name()
            val status = AppAssetPackStatus.fromCode(state.status())
            val errorCode = state.errorCode()
            val bytes = state.bytesDownloaded()
            val total = state.totalBytesToDownload()

            Logger4.d(TAG, "AssetPack state update: $packName, status: $status, error: $errorCode, progress: $bytes/$total")
            callback?.onStatusUpdate(packName, status, errorCode, bytes, total)

            if (status == AppAssetPackStatus.COMPLETED) {
                callback?.onDownloadCompleted(packName)
                Logger4.d(TAG, "registerListener: onDownloadCompleted resource path = ${helper.getPackLocationPath(helper.getDiagnosticPackName())}")
            }
        }

        // A successful task with a null result gives an empty map, and a failed task with no
        // exception gives a generic one. Because onSuccess runs inside the try, an exception it
        // throws is also logged and passed to onError.
        private fun handlePackStatesResult(
            onSuccess: ((Map<String, AssetPackState>) -> Unit)?,
            onError: ((Exception) -> Unit)?,
            task: Task<AssetPackStates>
        ) {
            try {
                if (task.isSuccessful) {
                    val states = task.result?.packStates() ?: emptyMap()
                    onSuccess?.invoke(states)
                } else {
                    val exception = task.exception ?: Exception("Unknown error")
                    Logger4.e(TAG, "Error getting pack states", exception)
                    onError?.invoke(exception)
                }
            } catch (e: Exception) {
                Logger4.e(TAG, "Error processing pack states", e)
                onError?.invoke(e)
            }
        }
    }

    fun getDiagnosticPackName() = diagnosticPackName

    private fun isDisabled() = false

    /**
     * completed is set only inside the state callback, so the result is true if that callback has
     * already seen COMPLETED or if getPackLocation returns a location when checked.
     */
    fun isPackDownloaded(packName: String): Boolean {
        var completed = false
        fetchPackState(packName) { state ->
            completed = state != null && AppAssetPackStatus.fromCode(state.status()) == AppAssetPackStatus.COMPLETED
        }
        return completed || assetPackManager.getPackLocation(packName) != null
    }

    fun registerListener(listenerId: String, callback: AssetPackStatusListener) {
        Logger4.d(TAG, "registerListener() called with: listenerId = $listenerId, callback = $callback")
        if (isDisabled()) return

        // A repeated listenerId replaces the stored wrapper; the earlier one is unregistered from
        // the manager.
        val listener = AssetPackStateUpdateListener { state ->
            dispatchStateUpdate(callback, this, state)
        }.also { listeners.put(listenerId, it)?.let(assetPackManager::unregisterListener) }

        assetPackManager.registerListener(listener)
    }

    fun unregisterListener(listenerId: String) {
        Logger4.d(TAG, "unregisterListener() called with: listenerId = $listenerId")
        if (isDisabled()) return

        // An unknown id does nothing. A known one is unregistered from the manager before it is
        // dropped from the map.
        listeners[listenerId]?.let { listener ->
            assetPackManager.unregisterListener(listener)
            listeners.remove(listenerId)
        }
    }

    fun unregisterAllListeners() {
        listeners.values.forEach(assetPackManager::unregisterListener)
        listeners.clear()
    }

    /**
     * The isPackDownloaded result only goes into the log, and it always checks the diagnostic
     * pack, whatever packNames holds. onError sees only exceptions thrown during the call, because
     * the task returned by fetch is not observed; later progress reaches registered listeners
     * instead.
     */
    fun downloadPacks(packNames: List<String> = listOf(diagnosticPackName), onError: ((Exception) -> Unit)? = null) {
        if (isDisabled()) return
        AppVersion.trace("downloadPacks")
        try {
            val isDownloaded = isPackDownloaded(diagnosticPackName)
            Logger4.d(TAG, "Downloading packs: $packNames isPackDownloaded = $isDownloaded")
            assetPackManager.fetch(packNames)
        } catch (e: Exception) {
            Logger4.e(TAG, "Error downloading packs", e)
            onError?.invoke(e)
        }
    }

    fun downloadPack(packName: String, onError: ((Exception) -> Unit)? = null) {
        downloadPacks(listOf(packName), onError)
    }

    fun fetchPackStates(
        packNames: List<String> = listOf(diagnosticPackName),
        onSuccess: ((Map<String, AssetPackState>) -> Unit)? = null,
        onError: ((Exception) -> Unit)? = null
    ) {
        try {
            // onSuccess or onError runs later, when the task completes. Only an exception thrown
            // by getPackStates itself reaches onError at once.
            assetPackManager.getPackStates(packNames).addOnCompleteListener { task ->
                handlePackStatesResult(onSuccess, onError, task)
            }
        } catch (e: Exception) {
            Logger4.e(TAG, "Error getting pack states", e)
            onError?.invoke(e)
        }
    }

    /**
     * onSuccess gets null when the result map has no entry for packName.
     */
    fun fetchPackState(packName: String, onSuccess: ((AssetPackState?) -> Unit), onError: ((Exception) -> Unit)? = null) {
        fetchPackStates(
            listOf(packName),
            { states -> onSuccess.invoke(states[packName]) },
            onError
        )
    }

    /**
     * Returns an empty string when the pack has no location, as with a pack not yet installed, or
     * when the lookup throws.
     */
    fun getPackLocationPath(packName: String = diagnosticPackName): String {
        try {
            val location = assetPackManager.getPackLocation(packName)
            AppVersion.trace("getPackLocationPath")
            Logger4.d(TAG, "getPackLocationPath: location?.assetsPath() = ${location?.assetsPath()}")
            return location?.assetsPath() ?: ""
        } catch (e: Exception) {
            Logger4.e(TAG, "Error getting pack location for $packName", e)
            return ""
        }
    }
}
