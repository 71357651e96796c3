package us.zoom.proguard

import android.content.Context
import android.os.Build
import com.google.android.play.core.splitinstall.SplitInstallHelper
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus
import com.google.android.play.core.splitinstall.testing.FakeSplitInstallManager
import com.google.android.play.core.splitinstall.testing.FakeSplitInstallManagerFactory
import dalvik.system.BaseDexClassLoader
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import us.zoom.ondemand.CheckResult
import us.zoom.ondemand.model.DeliveryStatus
import us.zoom.ondemand.telemetry.OnDemandFailureReason

/**
 * Delivery strategy for Dynamic Feature (Play Core / App Bundle) modules.
 *
 * Installs and queries modules through a [FakeSplitInstallManager]
 * (local testing mode) and reports results to install callbacks and
 * registered listeners.
 *
 * @param context Context used to create the split install manager.
 */
class DynamicFeatureLocalDeliveryStrategy(
    private val context: Context
) : DeliveryStrategy {

    companion object {
        private const val TAG = "DynamicFeatureLocalDeliveryStrategy"
    }

    /**
     * Keyed by listenerId, so registering again under the same id replaces the earlier listener.
     */
    private val listeners = ConcurrentHashMap<String, DeliveryListener>()

    /** Active install callbacks, keyed by resourceId. */
    private val callbacks = ConcurrentHashMap<String, InstallCallback>()

    private val installChecked = ConcurrentHashMap<String, Boolean>()

    /**
     * Built from the application context so the manager does not hold on to a shorter-lived
     * context.
     */
    private val splitInstallManager: FakeSplitInstallManager =
        FakeSplitInstallManagerFactory.create(context.applicationContext)

    override fun isInstalled(context: Context, resourceId: String): Boolean {
        val config = InstallConfig.ModuleRequest(resourceId, ArrayList(), false)
        val installed = splitInstallManager.installedModules.contains(config.moduleName)
        Logger4.debug(TAG, "isInstalled: resourceId=$resourceId, result=$installed")
        return installed
    }

    /**
     * Returns the directory containing native libraries for the given [resourceId].
     *
     * If the module is installed, the ClassLoader is asked for the path of the first
     * configured library and its parent directory is returned. If the module is not
     * installed and the device supports arm64-v8a, the app's native library directory
     * is returned.
     *
     * Returns an empty string when the architecture is not supported or the lookup fails.
     */
    override fun getResourcePath(context: Context, resourceId: String): String {
        val config = InstallConfig.find(resourceId)
        // The architecture check comes before the installed check, so an arm64-only module yields
        // an empty path on a non-arm64 device even if it is installed.
        if (config?.isArm64Only == true && isArm64Unsupported()) {
            Logger4.info(TAG, "getResourcePath: V7 arch not supported for resourceId=$resourceId")
            return ""
        }
        if (!splitInstallManager.installedModules.contains(resourceId)) {
            // For a module that is not installed, the app's own native library directory is
            // returned, but only on arm64 devices.
            if (!isArm64Unsupported()) {
                return context.applicationInfo.nativeLibraryDir.also { nativeLibraryDir ->
                    Logger4.debug(
                        TAG,
                        "getResourcePath via nativeLibraryDir: resourceId=$resourceId, dir=$nativeLibraryDir"
                    )
                }
            }
            Logger4.info(TAG, "getResourcePath: returning empty for resourceId=$resourceId")
            return ""
        }

        val soLibs = config?.soLibs.orEmpty()
        // With no configured libraries there is no file name to look up.
        if (soLibs.isEmpty()) return ""

        return try {
            val classLoader = context.classLoader
            val baseDexClassLoader = classLoader as? BaseDexClassLoader
            // A null result from findLibrary, or a class loader that is not a BaseDexClassLoader,
            // gives "". File("").parent is null, so that also ends as "". For "/a/b/libx.so" the
            // result is "/a/b".
            val nativeLibDir = baseDexClassLoader?.findLibrary(soLibs.first()) ?: ""
            val dir = File(nativeLibDir).parent ?: ""
            if (dir.isNotEmpty()) {
                Logger4.debug(TAG, "getResourcePath via ClassLoader: resourceId=$resourceId, dir=$dir")
            }
            dir
        } catch (e: Exception) {
            Logger4.error(TAG, "getResourcePath: ClassLoader lookup failed: $e")
            ""
        }
    }

    /**
     * Queries the current delivery status for the given [resourceId].
     *
     * If the resource is already installed, invokes [onResult] with
     * [DeliveryStatus.COMPLETED] and returns immediately. Otherwise queries the
     * [FakeSplitInstallManager] session states asynchronously via [onResult].
     * Falls back to [DeliveryStatus.NOT_INSTALLED] if the session query fails,
     * throws, or has no session for the module.
     */
    override fun queryStatus(
        context: Context,
        resourceId: String,
        onResult: (DeliveryStatus) -> Unit
    ) {
        // This warning is logged on every call, even though the lookup below still runs.
        Logger4.warn(TAG, "queryStatus: Customer Delivery not implemented yet, resourceId=$resourceId")
        // 先检查是否已安装
        if (isInstalled(context, resourceId)) {
            // Installed modules are reported synchronously, without querying any session.
            onResult(DeliveryStatus.COMPLETED)
            return
        }
        // 异步查询安装状态
        try {
            val task = splitInstallManager.sessionStates
            // onResult runs later, when the task completes, and is called once on each path.
            task.addOnCompleteListener { t ->
                if (t.isSuccessful) {
                    // Matches the first session whose module list contains resourceId.
                    val sessionState = t.result.find { it.moduleNames().contains(resourceId) }
                    if (sessionState != null) {
                        onResult(mapSessionStatus(sessionState.status()))
                    } else {
                        Logger4.warn(TAG, "queryStatus resourceId=$resourceId, module not found")
                        onResult(DeliveryStatus.NOT_INSTALLED)
                    }
                } else {
                    Logger4.warn(TAG, "queryStatus sessionStates failed: ${t.exception?.message}")
                    onResult(DeliveryStatus.NOT_INSTALLED)
                }
            }
        } catch (e: Exception) {
            // A synchronous throw from the session query also ends as NOT_INSTALLED, so onResult
            // is still called.
            Logger4.warn(TAG, "queryStatus sessionStates Exception: ${e.message}")
            onResult(DeliveryStatus.NOT_INSTALLED)
        }
    }

    /**
     * Requests installation of the Dynamic Feature module identified by [resourceId].
     *
     * Stores [callback] and starts [checkAndInstallFeatureModule], reporting progress
     * and the final [CheckResult] through [callback] and the registered listeners.
     *
     * @param context Context used for the installation.
     * @param resourceId Resource identifier to install.
     * @param callback Result callback for install success or failure.
     */
    override fun install(
        context: Context,
        resourceId: String,
        callback: InstallCallback
    ) {
        Logger4.debug(TAG, "install: resourceId=$resourceId (local testing mode)")
        val config = InstallConfig.ModuleRequest(resourceId, ArrayList(), InstallConfig.find(resourceId)?.isArm64Only == true)
        // Replaces any earlier callback stored for this resourceId. Dispatch below uses the
        // captured callback, not this map entry.
        callbacks.put(resourceId, callback)
        checkAndInstallFeatureModule(
            ctx = context,
            config = config,
            onProgress = { progressResult -> onInstallProgress(callback, resourceId, progressResult) },
            result = { checkResult -> handleInstallResult(resourceId, callback, checkResult) },
        )
    }

    /** Delivers a progress event and notifies registered listeners. */
    private fun onInstallProgress(
        callback: InstallCallback,
        resourceId: String,
        progressResult: DeliveryResult
    ) {
        // The install callback hears each event before the listeners do.
        callback.onStatusUpdate(progressResult)
        if (progressResult.status == DeliveryStatus.FAILED || progressResult.status == DeliveryStatus.CANCELED) {
            callback.onFailed(progressResult)
            OnDemandTelemetry.reportInstallFailure(resourceId, OnDemandFailureReason.LOCAL_INSTALL_FAILED)
            callbacks.remove(resourceId)
        }
        notifyListeners(resourceId, progressResult.status, progressResult)
    }

    /** Maps a [CheckResult] to a [DeliveryResult], invokes the appropriate callback and notifies listeners. */
    private fun handleInstallResult(
        resourceId: String,
        callback: InstallCallback,
        checkResult: CheckResult
    ) {
        val hk = checkResult.toDeliveryResult(resourceId)
        Logger4.debug(TAG, "install: deliveryResult = $hk")
        // onStatusUpdate always fires before the status-specific callback, including for user
        // confirmation.
        callback.onStatusUpdate(hk)
        when (hk.status) {
            DeliveryStatus.COMPLETED -> {
                callback.onCompleted(hk)
                OnDemandTelemetry.reportInstallSuccess(resourceId)
            }
            DeliveryStatus.FAILED -> {
                callback.onFailed(hk)
                OnDemandTelemetry.reportInstallFailure(resourceId, OnDemandFailureReason.LOCAL_INSTALL_FAILED)
            }
            // A confirmation request sends no telemetry, and the stored callback is kept because
            // the status is not terminal.
            DeliveryStatus.REQUIRES_USER_CONFIRMATION -> callback.onRequiresUserConfirmation(hk)
            else -> {}
        }
        notifyListeners(resourceId, hk.status, hk)
        // toDeliveryResult only yields COMPLETED, FAILED or REQUIRES_USER_CONFIRMATION, so in
        // practice only the first two remove the entry here.
        if (hk.status == DeliveryStatus.COMPLETED || hk.status == DeliveryStatus.FAILED || hk.status == DeliveryStatus.CANCELED) {
            callbacks.remove(resourceId)
        }
    }

    /**
     * Installs a split module via the [FakeSplitInstallManager].
     *
     * If the module is already installed, calls [result] immediately with
     * [CheckResult.AAB_INSTALLED]. Otherwise registers a session state listener,
     * fires the install request, and updates telemetry throughout.
     *
     * @param ctx Application context.
     * @param config Module request descriptor.
     * @param onProgress Optional callback for progress updates.
     * @param result Final result callback.
     */
    private fun checkAndInstallFeatureModule(
        ctx: Context,
        config: InstallConfig.ModuleRequest,
        onProgress: ((DeliveryResult) -> Unit)? = null,
        result: (CheckResult) -> Unit
    ) {
        Logger4.info(TAG, "checkAndInstallFeatureModule config=$config")
        // If there is no application context, this returns without calling result, so the caller
        // gets no outcome.
        ctx.applicationContext ?: return

        if (config.isArm64Only && isArm64Unsupported()) {
            // No telemetry is reported for an unsupported architecture.
            result(CheckResult.ARCH_NO_SUPPORT)
            return
        }

        // Already installed — no request needed
        if (splitInstallManager.installedModules.contains(config.moduleName)) {
            OnDemandTelemetry.reportInstallCheck(config.moduleName)
            result(CheckResult.AAB_INSTALLED)
            return
        }

        OnDemandTelemetry.reportInstallCheck(config.moduleName)
        OnDemandTelemetry.reportInstallRequest(config.moduleName)

        // Only updates for this module are handled, and the listener unregisters itself once the
        // session reaches a final state.
        lateinit var listener: SplitInstallStateUpdatedListener
        listener = SplitInstallStateUpdatedListener { state ->
            if (!state.moduleNames().contains(config.moduleName)) return@SplitInstallStateUpdatedListener
            when (state.status()) {
                SplitInstallSessionStatus.INSTALLED,
                SplitInstallSessionStatus.FAILED,
                SplitInstallSessionStatus.CANCELED -> splitInstallManager.unregisterListener(listener)
            }
            onSplitInstallStateUpdate(config, ctx, result, onProgress, state)
        }
        val request = SplitInstallRequest.newBuilder()
            .addModule(config.moduleName)
            .build()

        // The listener is registered before startInstall so the earliest state updates are not
        // missed.
        splitInstallManager.registerListener(listener)
        splitInstallManager.startInstall(request)
            .addOnFailureListener { splitInstallManager.unregisterListener(listener) }
        OnDemandTelemetry.reportInstallStarted(config.moduleName)
    }

    /** Translates a raw [SplitInstallSessionState] into a [DeliveryResult] and dispatches to [onProgress] and [result]. */
    private fun onSplitInstallStateUpdate(
        config: InstallConfig.ModuleRequest,
        ctx: Context,
        result: (CheckResult) -> Unit,
        onProgress: ((DeliveryResult) -> Unit)?,
        state: SplitInstallSessionState
    ) {
        Logger4.info(TAG, "checkAndInstallFeatureModule listener: config=$config state=$state")
        val dr = when (state.status()) {
            SplitInstallSessionStatus.INSTALLED -> {
                // Refreshes app info so ctx can see the new split before success is reported.
                SplitInstallHelper.updateAppInfo(ctx)
                result(CheckResult.AAB_RUN_INSTALLED)
                // Both INSTALLED and REQUIRES_USER_CONFIRMATION go to result only and skip
                // onProgress.
                return
            }
            SplitInstallSessionStatus.REQUIRES_USER_CONFIRMATION -> {
                result(CheckResult.NEED_USER_DIALOG)
                return
            }
            else -> mapSessionStatus(status = state.status()).let { status ->
                DeliveryResult(
                    status = status,
                    resourceId = config.moduleName,
                    bytesDownloaded = state.bytesDownloaded(),
                    totalBytes = state.totalBytesToDownload(),
                )
            }
        }
        // Every other status reaches only onProgress, including FAILED and CANCELED. In those
        // cases result is not called; the progress handler reports the failure.
        onProgress?.invoke(dr)
    }

    /**
     * Unknown status codes map to PENDING.
     */
    private fun mapSessionStatus(status: Int): DeliveryStatus = when (status) {
        SplitInstallSessionStatus.PENDING -> DeliveryStatus.PENDING
        SplitInstallSessionStatus.DOWNLOADING -> DeliveryStatus.DOWNLOADING
        SplitInstallSessionStatus.DOWNLOADED -> DeliveryStatus.DOWNLOADED
        SplitInstallSessionStatus.INSTALLING -> DeliveryStatus.INSTALLING
        // The update handler deals with INSTALLED before it gets here, so this case only serves
        // queryStatus.
        SplitInstallSessionStatus.INSTALLED -> DeliveryStatus.COMPLETED
        SplitInstallSessionStatus.FAILED -> DeliveryStatus.FAILED
        SplitInstallSessionStatus.CANCELED -> DeliveryStatus.CANCELED
        SplitInstallSessionStatus.CANCELING -> DeliveryStatus.CANCELING
        SplitInstallSessionStatus.REQUIRES_USER_CONFIRMATION -> DeliveryStatus.REQUIRES_USER_CONFIRMATION
        else -> DeliveryStatus.PENDING
    }

    /** Converts a [CheckResult] to a [DeliveryResult], mapping each outcome to an appropriate [DeliveryStatus]. */
    private fun CheckResult.toDeliveryResult(resourceId: String) = DeliveryResult(
        status = when (this) {
            // This when has no else branch, so adding a CheckResult value fails compilation until
            // it is mapped here.
            CheckResult.APK_PASS -> DeliveryStatus.COMPLETED
            CheckResult.AAB_INSTALLED -> DeliveryStatus.COMPLETED
            CheckResult.AAB_RUN_INSTALLED -> DeliveryStatus.COMPLETED
            CheckResult.NEED_USER_DIALOG -> DeliveryStatus.REQUIRES_USER_CONFIRMATION
            CheckResult.ARCH_NO_SUPPORT -> DeliveryStatus.FAILED
        },
        resourceId = resourceId,
        errorMessage = when (this) {
            // Only the architecture failure carries an error message.
            CheckResult.ARCH_NO_SUPPORT -> "Architecture not supported"
            else -> null
        }
    )

    override fun registerListener(listenerId: String, listener: DeliveryListener) {
        Logger4.debug(TAG, "registerListener: listenerId=$listenerId")
        listeners[listenerId] = listener
    }

    override fun unregisterListener(listenerId: String) {
        Logger4.debug(TAG, "unregisterListener: listenerId=$listenerId")
        listeners.remove(listenerId)
    }

    private fun notifyListeners(
        resourceId: String,
        status: DeliveryStatus,
        result: DeliveryResult
    ) {
        // Iterating a ConcurrentHashMap is weakly consistent, so a listener added or removed
        // during notification may or may not be called. Each listener gets onStatusChanged before
        // onCompleted or onFailed.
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
     * Returns true when the device does NOT list 64-bit ARM (arm64-v8a)
     * among its supported ABIs.
     */
    fun isArm64Unsupported(): Boolean {
        // Exact ABI string match against Build.SUPPORTED_ABIS.
        return !Build.SUPPORTED_ABIS.contains("arm64-v8a")
    }
}
