/*
 * Implements DeliveryStrategy on Play Asset Delivery: it reports whether an asset pack is present,
 * where its assets live and what state it is in, and it drives its download. install registers a
 * per-resource AssetPackStateUpdateListener before calling fetch. That listener turns every state
 * update into a DeliveryResult, which goes to the install callback and then to all listeners
 * registered by id. Maps keyed by resource id hold the active state listener and the last reported
 * status, and both entries are cleared once the resource reaches COMPLETED, FAILED or CANCELED, or
 * fetch throws. Telemetry events mark the start and end of the install and of the fetch, and
 * record each status change.
 */
package us.zoom.ondemand

import android.content.Context

import com.google.android.play.core.assetpacks.AssetPackManager
import com.google.android.play.core.assetpacks.AssetPackManagerFactory
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener

import java.util.concurrent.ConcurrentHashMap

import us.zoom.ondemand.model.DeliveryStatus
import us.zoom.ondemand.telemetry.OnDemandFailureReason
import us.zoom.proguard.DeliveryListener
import us.zoom.proguard.DeliveryResult
import us.zoom.proguard.DeliveryStrategy
import us.zoom.proguard.InstallCallback
import us.zoom.proguard.Logger4
import us.zoom.proguard.OnDemandTelemetry

internal class AssetPackDeliveryStrategy(
    private val context: Context
) : DeliveryStrategy {

    /**
     * Obtained from the application context, so the manager does not keep a reference to the
     * shorter-lived context passed to the constructor.
     */
    private val assetPackManager: AssetPackManager = AssetPackManagerFactory.getInstance(context.applicationContext)
    /**
     * External listeners keyed by a caller-chosen id; registering an id again replaces the earlier
     * listener. A concurrent map lets state updates iterate over it while other threads register
     * or unregister.
     */
    private val listeners = ConcurrentHashMap<String, DeliveryListener>()
    /**
     * Holds at most one Play state listener per resource id; install unregisters the previous one
     * before storing a new one.
     */
    private val stateListeners = ConcurrentHashMap<String, AssetPackStateUpdateListener>()
    /**
     * Last status seen per resource during an install, passed as the previous value to
     * status-change telemetry; it is null before the first update and is removed at a final
     * status.
     */
    private val deliveryStatuses = ConcurrentHashMap<String, DeliveryStatus>()

    /**
     * A non-null pack location counts as installed; any exception is logged and treated as not
     * installed.
     */
    override fun isInstalled(context: Context, resourceId: String): Boolean {
        return try {
            assetPackManager.getPackLocation(resourceId) != null
        } catch (e: Exception) {
            Logger4.error(TAG, "isInstalled failed for $resourceId", e)
            false
        }
    }

    /**
     * Returns an empty string both when the pack has no location and when the lookup throws, so
     * callers test isNotEmpty rather than null.
     */
    override fun getAssetsPath(context: Context, resourceId: String): String {
        return try {
            assetPackManager.getPackLocation(resourceId)?.assetsPath() ?: ""
        } catch (e: Exception) {
            Logger4.error(TAG, "Error getting pack location for $resourceId", e)
            ""
        }
    }

    /**
     * Calls onResult right away with COMPLETED if the pack is installed. Otherwise the result
     * comes later from the getPackStates task, or right away from the catch block if the request
     * itself throws.
     */
    override fun queryStatus(
        context: Context,
        resourceId: String,
        onResult: (DeliveryStatus) -> Unit
    ) {
        if (isInstalled(context, resourceId)) {
            onResult(DeliveryStatus.COMPLETED)
            return
        }

        try {
            assetPackManager.getPackStates(listOf(resourceId)).addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // packStates() is keyed by pack name; a missing entry is reported as
                    // NOT_INSTALLED.
                    val state = task.result.packStates()[resourceId]
                    if (state != null) {
                        onResult(
                            toDeliveryStatus(
                                AppAssetPackStatus.fromAssetPackStatus(state.status())
                            )
                        )
                    } else {
                        Logger4.warn(TAG, "queryStatus resourceId=$resourceId, module not found")
                        onResult(DeliveryStatus.NOT_INSTALLED)
                    }
                } else {
                    // A failed query also maps to NOT_INSTALLED rather than FAILED, so the caller
                    // cannot tell a query error from an absent pack.
                    Logger4.warn(TAG, "queryStatus sessionStates failed: ${task.exception?.message}")
                    onResult(DeliveryStatus.NOT_INSTALLED)
                }
            }
        } catch (e: Exception) {
            Logger4.warn(TAG, "queryStatus getPackStates failed: ${e.message}")
            // When the API call throws, falls back to the pack location: a non-empty assets path
            // still counts as COMPLETED.
            if (getAssetsPath(context, resourceId).isNotEmpty()) {
                onResult(DeliveryStatus.COMPLETED)
            } else {
                onResult(DeliveryStatus.NOT_INSTALLED)
            }
        }
    }

    /**
     * Each call restarts tracking for resourceId, so only the newest callback receives updates.
     * State updates reach the callback asynchronously, while a fetch that throws is reported
     * synchronously in the catch block.
     */
    override fun install(
        context: Context,
        resourceId: String,
        callback: InstallCallback
    ) {
        Logger4.info(TAG, "install: resourceId=$resourceId")
        OnDemandTelemetry.reportInstallStart(resourceId)
        OnDemandTelemetry.reportFetchStart(resourceId)
        // Drops the listener of an earlier install for this id, so that install's callback hears
        // no more updates; the map entry itself is overwritten at registration below.
        stateListeners[resourceId]?.let { assetPackManager.unregisterListener(it) }

        // The listener refers to itself so it can unregister once a final status arrives
        var stateListener: AssetPackStateUpdateListener? = null
        stateListener = AssetPackStateUpdateListener { assetPackState ->
            if (assetPackState.name() != resourceId) return@AssetPackStateUpdateListener

            val appStatus = AppAssetPackStatus.fromAssetPackStatus(assetPackState.status())
            val errorCode = assetPackState.errorCode()
            val bytesDownloaded = assetPackState.bytesDownloaded()
            val totalBytes = assetPackState.totalBytesToDownload()

            Logger4.info(TAG, "AssetPack state update: $resourceId, status: $appStatus, error: $errorCode, progress: $bytesDownloaded/$totalBytes")

            val status = toDeliveryStatus(appStatus)
            val result = DeliveryResult(
                status = status,
                resourceId = resourceId,
                errorCode = errorCode,
                bytesDownloaded = bytesDownloaded,
                totalBytes = totalBytes
            )
            // Telemetry gets the previous status, null on the first update, before the map is
            // overwritten; in the opposite order every update would be logged as changing to
            // itself.
            OnDemandTelemetry.reportStatusChange(resourceId, deliveryStatuses[resourceId], status)
            deliveryStatuses[resourceId] = status

            // The install callback hears each update before the registered listeners do.
            callback.onStatusChanged(result)
            notifyListeners(resourceId, status, result)

            // By the time Play calls back, stateListener already holds this lambda, so the
            // identity checks below compare against the stored entry.
            val listener = stateListener
            when (status) {
                DeliveryStatus.COMPLETED -> {
                    callback.onCompleted(result)
                    // remove(key, value) succeeds only while this listener is still the stored
                    // one; if a newer install replaced it, that install has already unregistered
                    // this listener, and the newer entry is kept.
                    if (listener != null && stateListeners.remove(resourceId, listener)) {
                        assetPackManager.unregisterListener(listener)
                    }
                    deliveryStatuses.remove(resourceId)
                    OnDemandTelemetry.reportInstallSuccess(resourceId)
                }
                DeliveryStatus.FAILED -> {
                    callback.onFailed(result)
                    if (listener != null && stateListeners.remove(resourceId, listener)) {
                        assetPackManager.unregisterListener(listener)
                    }
                    deliveryStatuses.remove(resourceId)
                    OnDemandTelemetry.reportInstallFailure(resourceId, toFailureReason(errorCode))
                }
                // Cancellation also goes to callback.onFailed, but telemetry gets the fixed
                // ASSET_CANCELED reason instead of one derived from errorCode.
                DeliveryStatus.CANCELED -> {
                    callback.onFailed(result)
                    if (listener != null && stateListeners.remove(resourceId, listener)) {
                        assetPackManager.unregisterListener(listener)
                    }
                    deliveryStatuses.remove(resourceId)
                    OnDemandTelemetry.reportInstallFailure(resourceId, OnDemandFailureReason.ASSET_CANCELED)
                }
                else -> {}
            }
        }

        // Registered before fetch so no state update for this fetch is missed; the map entry lets
        // a later install or a final status find and remove it.
        assetPackManager.registerListener(stateListener)
        stateListeners[resourceId] = stateListener

        try {
            // Any value returned by fetch is ignored; progress and the final status arrive through
            // stateListener.
            assetPackManager.fetch(listOf(resourceId))
            OnDemandTelemetry.reportFetchEnd(resourceId)
        } catch (e: Exception) {
            // reportFetchEnd is sent on both paths, so each fetch start gets a matching end.
            OnDemandTelemetry.reportFetchEnd(resourceId)
            Logger4.error(TAG, "Error downloading pack $resourceId", e)
            // A synchronous fetch error carries only status, id and message; errorCode and byte
            // counts are not set here.
            val result = DeliveryResult(
                status = DeliveryStatus.FAILED,
                resourceId = resourceId,
                error = e.message ?: "Unknown error"
            )
            callback.onFailed(result)
            notifyListeners(resourceId, DeliveryStatus.FAILED, result)
            // Same identity-guarded removal as in the listener, in case another install replaced
            // the entry in the meantime.
            if (stateListeners.remove(resourceId, stateListener)) {
                assetPackManager.unregisterListener(stateListener)
            }
            deliveryStatuses.remove(resourceId)
            OnDemandTelemetry.reportInstallFailure(resourceId, OnDemandFailureReason.ASSET_REQUEST_API_FAILED)
        }
    }

    override fun registerListener(listenerId: String, listener: DeliveryListener) {
        Logger4.info(TAG, "registerListener: listenerId=$listenerId")
        listeners[listenerId] = listener
    }

    /**
     * Removing an id that was never registered does nothing.
     */
    override fun unregisterListener(listenerId: String) {
        Logger4.info(TAG, "unregisterListener: listenerId=$listenerId")
        listeners.remove(listenerId)
    }

    /**
     * Every registered listener gets onStatusChanged for each update, and then onCompleted or
     * onFailed only for COMPLETED or FAILED; other statuses, including CANCELED, get no final
     * call.
     */
    private fun notifyListeners(resourceId: String, status: DeliveryStatus, result: DeliveryResult) {
        listeners.values.forEach { listener ->
            listener.onStatusChanged(resourceId, status, result)
            when (status) {
                DeliveryStatus.COMPLETED -> listener.onCompleted(resourceId, result)
                DeliveryStatus.FAILED -> listener.onFailed(resourceId, result)
                else -> {}
            }
        }
    }

    /**
     * Only -5, -6 and -10 get their own reasons; any other code, for example 0 or -2, becomes
     * ASSET_INSTALL_FAILED.
     */
    private fun toFailureReason(errorCode: Int): OnDemandFailureReason = when (errorCode) {
        -5 -> OnDemandFailureReason.ASSET_GOOGLE_SERVICE_UNAVAILABLE
        -6 -> OnDemandFailureReason.ASSET_DOWNLOAD_NETWORK_ERROR
        -10 -> OnDemandFailureReason.ASSET_INSUFFICIENT_STORAGE
        else -> OnDemandFailureReason.ASSET_INSTALL_FAILED
    }

    /**
     * Maps Play states onto a smaller set: TRANSFERRING counts as DOWNLOADING and UNKNOWN as
     * PENDING. An unrecognized code therefore leaves the install open, with its state listener
     * still registered, rather than ending it.
     */
    private fun toDeliveryStatus(status: AppAssetPackStatus): DeliveryStatus = when (status) {
        AppAssetPackStatus.NOT_INSTALLED -> DeliveryStatus.NOT_INSTALLED
        AppAssetPackStatus.PENDING -> DeliveryStatus.PENDING
        AppAssetPackStatus.DOWNLOADING -> DeliveryStatus.DOWNLOADING
        AppAssetPackStatus.TRANSFERRING -> DeliveryStatus.DOWNLOADING
        AppAssetPackStatus.COMPLETED -> DeliveryStatus.COMPLETED
        AppAssetPackStatus.FAILED -> DeliveryStatus.FAILED
        AppAssetPackStatus.CANCELED -> DeliveryStatus.CANCELED
        AppAssetPackStatus.WAITING_FOR_WIFI -> DeliveryStatus.WAITING_FOR_WIFI
        AppAssetPackStatus.UNKNOWN -> DeliveryStatus.PENDING
    }

    companion object {
        private const val TAG = "AssetPackDeliveryStrategy"
    }
}
