/*
 * Stands between a controller and a single UnifyWebView that may not exist yet. Loads and scripts
 * go into a PendingActionQueue until attachView hands over the view. Direct queries return an
 * empty string, false or a caller default while no view is set. Attach and detach register and
 * unregister with the controller's web view store, and detach also cancels the coroutine scope.
 * Lifecycle callbacks forward the matching state to the view. loadLocalPath validates the offline
 * files and unzips them off the main thread, then queues asset-loader setup and the URL load.
 */
package us.zoom.unify.webview.internal.usecase

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.annotation.ColorInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.webkit.WebViewAssetLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import us.zoom.hybrid.protos.ZmHybridProtos
import us.zoom.hybrid.protos.ZmHybridProtos.LocalPathInfo
import us.zoom.proguard.AttachAware
import us.zoom.proguard.FileNameUtils
import us.zoom.proguard.LifecycleAware
import us.zoom.proguard.Logger4
import us.zoom.proguard.OfflineAssetPathHandler
import us.zoom.proguard.PendingActionQueue
import us.zoom.unify.webview.UnifyWebView
import us.zoom.unify.webview.UnifyWebViewController
import java.io.File
import kotlin.text.Regex
import kotlin.text.RegexOption

internal class UnifyWebViewUseCase(private val controller: UnifyWebViewController) :
    AttachAware, LifecycleAware {
    companion object {
        private const val TAG = "UnifyWebViewUseCase"
    }

    private var webView : UnifyWebView? = null

    /**
     * Main.immediate starts launched work inline when already on the main thread. SupervisorJob
     * keeps one failed load from cancelling the others. Once onDetach cancels this scope, later
     * launches never run their body.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())

    /**
     * Receives every action from queueAction; attachView hands it the view and clearWebView clears
     * it.
     */
    private val actionQueue = PendingActionQueue<UnifyWebView>()

    override fun onAttach() {
        Logger4.debug(TAG, "UnifyWebViewUseCase onAttach")
        controller.getWebViewStore().register(this)
    }

    override fun onDetach() {
        Logger4.debug(TAG, "UnifyWebViewUseCase onDetach")
        scope.cancel(null)
        controller.getWebViewStore().unregister(this)
    }

    /**
     * Lifecycle callbacks that arrive before a view exists are lost on the null-safe calls, so the
     * owner's current state is replayed here to let a late view catch up.
     */
    fun attachView(unifyWebView: UnifyWebView) {
        this.webView = unifyWebView
        actionQueue.attach(unifyWebView)
        if (controller.lifecycleOwner != null) {
            webView?.dispatchLifecycleState(controller.lifecycleOwner!!.lifecycle.currentState)
        }
    }

    /**
     * With no view the three times keep the builder defaults.
     */
    fun performanceMetrics(): ZmHybridProtos.PerformanceMetrics {
        return ZmHybridProtos.PerformanceMetrics.newBuilder().also {
            if (webView != null) {
                it.setWebViewCreateStartTime(webView!!.createStartTime)
                it.setWebViewCreateEndTime(webView!!.createEndTime)
                it.setLoadingAniEnd(webView!!.loadingAniEnd)
            }
        }.build()
    }

    fun currentUrl(): String {
        return webView?.realWebView?.url ?: ""
    }

    fun currentHomeUrl() : String {
        return webView?.webViewInternal?.homeUrl ?: ""
    }

    fun hasWebView(): Boolean {
        return webView?.hasWebView() ?: false
    }

    /**
     * Runs the action immediately rather than queueing it; with no view the action is dropped and
     * only a warning is logged.
     */
    fun withWebView(action: UnifyWebView.() -> Unit) {
        if (webView != null) {
            webView?.apply(action)
        } else {
            Logger4.warn(TAG, "try to run action, but view is not ready!!")
        }
    }

    /**
     * Same as withWebView, but for reads: the caller's default is returned unchanged when no view
     * is set.
     */
    fun <T> getOrDefault(default: T, action: UnifyWebView.() -> T): T {
        return if (webView != null) {
            webView!!.run(action)
        } else {
            Logger4.warn(TAG, "try to get now, but view is not ready!!")
            default
        }
    }

    private fun queueAction(action: UnifyWebView.() -> Unit) {
        actionQueue.enqueue(action)
    }

    /**
     * Goes through the pending queue instead of withWebView, so a URL requested before attachView
     * is not dropped.
     */
    fun loadUrlWithHeaders(
        url: String,
        additionalHttpHeaders: Map<String, String> = emptyMap()
    ) {
        queueAction {
            loadUrlWithHeaders(url, additionalHttpHeaders)
        }
    }

    // reload
    fun reload() {
        // Unlike loads, a reload with no view is discarded.
        withWebView { realWebView?.reload() }
    }

    /**
     * Each callback sends its event's target state, for example ON_PAUSE gives STARTED and ON_STOP
     * gives CREATED.
     */
    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        webView?.dispatchLifecycleState(Lifecycle.Event.ON_CREATE.targetState)
    }

    override fun onStart() {
        super.onStart()
        webView?.dispatchLifecycleState(Lifecycle.Event.ON_START.targetState)
    }

    override fun onResume() {
        super.onResume()
        webView?.dispatchLifecycleState(Lifecycle.Event.ON_RESUME.targetState)
    }

    override fun onPause() {
        super.onPause()
        webView?.dispatchLifecycleState(Lifecycle.Event.ON_PAUSE.targetState)
    }

    override fun onStop() {
        super.onStop()
        webView?.dispatchLifecycleState(Lifecycle.Event.ON_STOP.targetState)
    }

    override fun onDestroy(lifecycleOwner: LifecycleOwner) {
        super.onDestroy(lifecycleOwner)
        webView?.dispatchLifecycleState(Lifecycle.Event.ON_DESTROY.targetState)
    }

    /**
     * Also empties the queue, dropping actions that have not run yet.
     */
    fun clearWebView() {
        webView = null
        actionQueue.clear()
    }

    /**
     * Holds whatever getNavigationType returns; stays 0 when no view is set.
     */
    fun navigationTrackingCount(): Int {
        var count = 0
        withWebView {
            count = navigationTracking.getNavigationType()
        }
        return count
    }

    fun setBackgroundColor(@ColorInt color: Int) {
        withWebView {
            realWebView?.setBackgroundColor(color)
        }
    }

    /**
     * Offline resources resolved from a [LocalPathInfo]
     * */
    data class PreparedOfflineResourcesData(
        val offlineResourcesDirFile: File,
        val offlineResourcesDir: String,
        val offlineResourcesFileName: String
    )

    /**
     * Runs on the IO dispatcher and reports problems through error(), which throws
     * IllegalStateException. For a zip at /x/App.zip the files are unpacked to
     * <data>/zoom_unite_offline_apps/App. A non-zip path is used as the directory itself. The
     * returned file name keeps any .zip suffix, and that name later becomes the asset host.
     */
    private suspend fun prepareOfflineResourcesData(
        info: LocalPathInfo,
        context: Context
    ): PreparedOfflineResourcesData = withContext(Dispatchers.IO) {
        var destDir = File(info.filePath)
        if (!destDir.exists()) {
            error("Offline resources file does not exist: '${info.filePath}'")
        }

        val destDirName = destDir.name

        if (destDirName.isNullOrEmpty()) {
            error("Offline resource file name is incorrect: '${info.filePath}'")
        }

        /**
         * A zip source must be a regular file and a non-zip source must be a directory, so the
         * flag and the file type must agree.
         */
        if (info.isZip != destDir.isFile) {
            error(
                "File type mismatch for '${info.filePath}', isZip=${info.isZip}, isFile=${destDir.isFile}"
            )
        }

        var destDirPath = info.filePath
        if (info.isZip) {
            if (!destDirName.endsWith(".zip")) {
                error("Offline resources file name (zip suffix) is incorrect: '${info.filePath}'")
            }

            val dataPath = FileNameUtils.getDataPath(context, true, true)
            if (dataPath.isNullOrEmpty()) {
                error("Failed to get the data path")
            }

            val destDirNameFinal = destDirName.removeSuffix(".zip")
            destDirPath = "$dataPath${File.separator}zoom_unite_offline_apps${File.separator}$destDirNameFinal"

            // An existing unpacked folder is reused unless replaceOld is set. Deleting first keeps
            // stale files from a previous unzip from mixing with the new ones.
            if (info.replaceOld || !File(destDirPath).exists()) {
                FileNameUtils.deleteDir(destDirPath)
                FileNameUtils.unzip(info.filePath, destDirPath)
            }

            destDir = File(destDirPath)
        }

        if (!destDir.exists()) {
            error("Offline resources dir does not exist: '${info.filePath}'")
        }

        return@withContext PreparedOfflineResourcesData(
            offlineResourcesDirFile = destDir,
            offlineResourcesDir = destDirPath,
            offlineResourcesFileName = destDirName,
        )
    }

    private fun loadLocalPathWithData(info: LocalPathInfo, offlineResourcesData: PreparedOfflineResourcesData) {
        queueAction {
            val localHomePath = info.homePath.trimStart(File.separatorChar)
            val localIndexFile: String = info.indexFile.trimStart(File.separatorChar)

            var localDomain: String = info.localDomain.trimEnd(File.separatorChar)
            var offlineTargetUrl: String
            if (localDomain.isNotEmpty() && localHomePath.isNotEmpty()) {
                offlineTargetUrl = "$localDomain/$localHomePath"
            } else if (localDomain.isEmpty()) {
                offlineTargetUrl = "https://" + offlineResourcesData.offlineResourcesFileName.lowercase() + "/" + localIndexFile
            } else {
                offlineTargetUrl = "$localDomain/$localIndexFile"
            }

            // Uses the host parsed from the domain. If parsing yields none, the domain is used
            // with any http or https scheme stripped.
            val domain = if (localDomain.isEmpty()) offlineResourcesData.offlineResourcesFileName.lowercase()
                else Uri.parse(localDomain).host
                ?: localDomain.replace(Regex("^https?://", RegexOption.IGNORE_CASE), "")

            // Normalises the base path to start and end with a slash, so assets becomes /assets/
            // and an empty value becomes /.
            var localBasePath = if (info.localBasePath.isNullOrEmpty()) {
                "/"
            } else {
                info.localBasePath!!.let { path ->
                    var formattedPath = path
                    if (!formattedPath.startsWith("/")) {
                        formattedPath = "/$formattedPath"
                    }
                    if (!formattedPath.endsWith("/")) {
                        formattedPath = "$formattedPath/"
                    }
                    formattedPath
                }
            }

            val handler = OfflineAssetPathHandler(offlineResourcesData.offlineResourcesDirFile, localIndexFile, info.isDisableSoftRoute)

            // The loader is set before loadUrl so the first request already resolves through the
            // offline handler.
            setOfflineAssetLoader(WebViewAssetLoader.Builder()
                .setDomain(domain)
                .addPathHandler(localBasePath, handler)
                .build())
            Logger4.info(
                TAG,
                "loadLocalPath offlineTargetUrl=$offlineTargetUrl, destDir=${offlineResourcesData.offlineResourcesDir}"
            )
            loadUrl(offlineTargetUrl)
        }
    }

    fun loadLocalPath(info: LocalPathInfo) {
        Logger4.debug(TAG, "loadLocalPath info=$info")

        if (info.filePath.isEmpty()) {
            Logger4.error(TAG, "loadLocalPath error: filePath is empty")
            return
        }

        // Queued first because preparation needs the view's context. The launched job then queues
        // a second action that does the actual load.
        queueAction {
            scope.launch{
                try {
                    //处理文件，包括解压缩等操作
                    val preparedData = prepareOfflineResourcesData(info, context!!)

                    //load data
                    loadLocalPathWithData(info, preparedData)
                } catch (e: Exception) {
                    // This catch receives the error() failures from preparation and any unzip or
                    // I/O exception, so nothing is loaded and the failure is only logged.
                    Logger4.error(TAG, "loadLocalPath error: ${e.message}", e)
                }
            }
        }
    }

    // webView.evaluateJavascript() 需要在主线程调用
    fun evaluateJavascript(javascript : String) {
        fun evaluateJavascriptAction(javascript: String) {
            queueAction {
                realWebView?.evaluateJavascript(javascript, null)
            }
        }

        // Off the main thread, the enqueue itself is posted to the main looper. The script is
        // therefore queued later than it would be on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascriptAction(javascript)
        } else {
            handler.post { evaluateJavascriptAction(javascript) }
        }
    }

    /**
     * Declared after its use, but it is initialised during construction, before any method can
     * run.
     */
    private val handler = Handler(Looper.getMainLooper())
}
