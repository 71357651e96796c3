/*
 * Starts outgoing meeting shares of a local file, a set of images, a web URL, a Zapp view or the
 * screen, each as one coroutine launched on the lifecycle scope that the command manager supplies.
 * Each public entry point cancels the previously stored job before launching and storing a new
 * one, so a newer request cancels an earlier job that is still suspended, such as one copying a
 * file. Inside the job, the loading flag is cleared and a check step validates the source where it
 * has rules. That step then either sends the share command at once or shows a confirmation alert
 * whose confirm callback sends it. The send steps call stopShare, and for files and images
 * prepareShare, before sendCommand.
 */
package us.zoom.component.businessline.meeting.feature.share.outer.helper

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.WebView
import android.widget.FrameLayout
import com.belrozo.cmmlib.AppUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.proguard.DeviceUtil
import us.zoom.proguard.FileNameUtils
import us.zoom.proguard.LaunchRequest
import us.zoom.proguard.Logger4
import us.zoom.proguard.NotificationAccessChecker
import us.zoom.proguard.ShareAlert
import us.zoom.proguard.ShareCommandManager
import us.zoom.proguard.ShareCommands
import us.zoom.videomeetings.R

/**
 * Every dependency comes from the injected command manager: context, coroutine scope, loading
 * flag, alerts, file discarding and the share commands themselves. The only state kept here is the
 * current job.
 */
class ShareOutJobHelper(
    private val commandRepository: ShareCommandManager,
) {
    
    companion object {
        private const val TAG = "ShareOutJobHelper"
    }
    
    /**
     * When this is null, shareOutFileByUri gives up before touching the current job, and
     * filterSupportedImages returns null, which ends in the unsupported-format alert.
     */
    private fun getAppContext(): Context? = commandRepository.appCtx
    
    /**
     * When the scope is null, launch never runs, so nothing is shared and the stored job becomes
     * null.
     */
    private fun getLifecycleScope(): CoroutineScope? = commandRepository.lifecycleScope
    
    /**
     * Holds the job from the latest public share call. The next call replaces it and
     * cancelShareOutJob clears it.
     */
    private var shareOutJob: Job? = null
    
    /***
     * 分享本地文件
     */
    fun shareOutFileByUri(
        uri: Uri,
        password: String?,
        invalidSourceAlert: us.zoom.proguard.ShareAlert.InvalidSourceAlert,
        grabAlert: LaunchRequest.GrabAlertState?,
    ) {
        // The return below happens before the previous job is cancelled, so a missing context
        // leaves any earlier share job running.
        val context = getAppContext()
        if (context == null) {
            Logger4.info(TAG, "[shareOutFileByUri] context is null")
            return
        }
        
        Logger4.info(TAG, "[shareOutFileByUri]")
        shareOutJob?.cancel()
        shareOutJob = getLifecycleScope()?.launch {
            // The loading flag is raised only for this path, because only it copies the file into
            // the share temp directory first.
            commandRepository.setLoading(true)
            // Null when the job was no longer active or the copy gave no path. The check step then
            // shows the caller's invalidSourceAlert.
            val cacheFilePath = copyFileToCache(context, uri)
            commandRepository.setLoading(false)
            checkAndShareOutFileByPath(
                path = cacheFilePath,
                password = password,
                invalidSourceAlert = invalidSourceAlert,
                alertState = grabAlert,
            )
        }
    }
    
    
    /**
     * 分享本地图片
     */
    fun shareOutImagesByUri(uriList: List<Uri>, alertState: LaunchRequest.GrabAlertState? = null) {
        Logger4.info(TAG, "[shareOutImagesByUri]")
        shareOutJob?.cancel()
        shareOutJob = getLifecycleScope()?.launch {
            // Clears any loading flag left by a cancelled file copy, since these paths do no slow
            // work of their own.
            commandRepository.setLoading(false)
            checkAndShareOutImagesByUri(uriList, alertState)
        }
    }
    
    /***
     * 分享本地文件
     */
    fun shareOutFileByPath(
        path: String,
        password: String?,
        invalidSourceAlert: ShareAlert.InvalidSourceAlert,
        grabAlert: LaunchRequest.GrabAlertState?,
    ) {
        Logger4.info(TAG, "[shareOutFileByUri]")
        shareOutJob?.cancel()
        shareOutJob = getLifecycleScope()?.launch {
            commandRepository.setLoading(false)
            checkAndShareOutFileByPath(
                path = path,
                password = password,
                invalidSourceAlert = invalidSourceAlert,
                alertState = grabAlert,
            )
        }
    }
    
    /***
     * 分享网页链接
     */
    fun shareOutWebViewByUrl(url: String, grabAlert: LaunchRequest.GrabAlertState?) {
        Logger4.info(TAG, "[shareOutWebViewByUrl]")
        shareOutJob?.cancel()
        shareOutJob = getLifecycleScope()?.launch {
            commandRepository.setLoading(false)
            checkAndShareOutWebUrl(url, grabAlert)
        }
    }
    
    /***
     * 分享Zapp
     */
    fun shareOutZapp(
        container: FrameLayout,
        webview: WebView,
        alertState: LaunchRequest.GrabAlertState? = null,
    ) {
        Logger4.info(TAG, "[shareOutZapp]")
        shareOutJob?.cancel()
        shareOutJob = getLifecycleScope()?.launch {
            commandRepository.setLoading(false)
            checkAndShareOutZapp(container, webview, alertState)
        }
    }
    
    /**
     * 分享屏幕
     */
    fun shareOutScreen(resultData: Intent, alertState: LaunchRequest.GrabAlertState? = null) {
        Logger4.info(TAG, "[shareOutScreen]")
        shareOutJob?.cancel()
        shareOutJob = getLifecycleScope()?.launch {
            commandRepository.setLoading(false)
            checkAndShareOutScreen(resultData, alertState)
        }
    }
    
    
    /**
     * 取消分享任务。
     * @discussion 用于在分享过程中取消分享任务。
     */
    fun cancelShareOutJob() {
        // With no stored job this returns without touching the loading flag.
        val job = shareOutJob ?: return
        Logger4.info(TAG, "[cancelShareOutJob]")
        job.cancel()
        // Clears the flag here because the cancelled job may have been stopped between
        // setLoading(true) and setLoading(false).
        commandRepository.setLoading(false)
        shareOutJob = null
    }
    
    private suspend fun copyFileToCache(context: Context, uri: Uri): String? {
        return withContext(Dispatchers.IO) {
            // On Android Q and later, when notification access is granted, the copy waits one
            // second. A cancel during this delay throws CancellationException out of withContext,
            // so the launching job never reaches the check step.
            if (ZmOsUtils.isAtLeastQ() && NotificationAccessChecker.hasAccess(context)) {
                delay(1000)
            }
            
            // A job cancelled before this point returns null without copying anything.
            if (currentCoroutineContext().isActive) {
                try {
                    return@withContext FileNameUtils.copyToDir(
                        context,
                        uri,
                        AppUtil.getShareTmpPath(),
                    )
                } finally {
                    // Runs whether the copy returns or throws. NonCancellable lets this
                    // withContext run even after the coroutine has been cancelled, so the loading
                    // flag is still cleared.
                    withContext(NonCancellable) {
                        commandRepository.setLoading(false)
                    }
                }
            } else {
                Logger4.warn(TAG, "[copyFileToCache] job canceled")
            }
            return@withContext null
        }
    }
    
    private fun shareOutLocalFile(path: String, password: String?) {
        Logger4.info(TAG, "[shareOutFileByPath] path:$path")
        commandRepository.prepareShare()
        commandRepository.stopShare()
        // The match ignores case, so "Report.PDF" goes to the PDF command. Any other path has
        // already passed isSupportedFileExtension and is sent as a one-item image list built from
        // a file Uri.
        val lowerPath = path.lowercase()
        if (lowerPath.endsWith(".pdf")) {
            commandRepository.sendCommand(
                ShareCommands.SharePdfCommand(
                    path = path,
                    password = password,
                )
            )
        } else {
            commandRepository.sendCommand(
                ShareCommands.ShareImagesCommand(
                    listOf(Uri.fromFile(File(path)))
                )
            )
        }
        // Called after either command, once the file has been handed off.
        commandRepository.onFileShared()
    }
    
    /**
     * Unlike the file and image paths, this one skips prepareShare and only stops the current
     * share.
     */
    private fun shareOutWebUrl(url: String) {
        Logger4.info(TAG, "[shareOutWebUrl] url:$url")
        commandRepository.stopShare()
        commandRepository.sendCommand(
            ShareCommands.ShareWebUrlCommand(
                url
            )
        )
    }
    
    private fun shareOutSupportImages(uriList: List<Uri>) {
        Logger4.info(TAG, "[shareOutSupportImages] uriList:$uriList")
        commandRepository.prepareShare()
        commandRepository.stopShare()
        commandRepository.sendCommand(
            ShareCommands.ShareImagesCommand(
                uriList
            )
        )
    }
    
    private fun shareOutZappDirectly(
        container: FrameLayout,
        webview: WebView,
    ) {
        Logger4.info(TAG, "[shareOutZappDirectly]")
        commandRepository.stopShare()
        commandRepository.sendCommand(
            ShareCommands.ShareZappCommand(
                container,
                webview,
            )
        )
    }
    
    private fun startScreenShare(resultData: Intent) {
        Logger4.info(TAG, "[startScreenShare]")
        // Screen sharing goes through the manager's own start call, with no stopShare or
        // sendCommand here.
        val command = commandRepository
        command.startScreenShare(resultData)
    }
    
    private fun checkAndShareOutFileByPath(
        path: String?,
        password: String?,
        invalidSourceAlert: ShareAlert.InvalidSourceAlert,
        alertState: LaunchRequest.GrabAlertState?,
    ) {
        // A null path covers a cancelled or failed copy. Blank paths are rejected too, and the
        // caller-supplied alert is shown.
        if (path.isNullOrBlank()) {
            Logger4.warn(TAG, "[checkAndShareOutFileByPath] path is null or blank")
            commandRepository.showAlert(invalidSourceAlert)
            return
        }
        
        // Unsupported files are discarded and get a generic unsupported-format alert instead of
        // the caller's alert.
        val isSupport = isSupportedFileExtension(path)
        if (!isSupport) {
            Logger4.warn(TAG, "[checkAndShareOutFileByPath] file not support")
            commandRepository.discardFile(path)
            commandRepository.showAlert(
                ShareAlert.InvalidSourceAlert(
                    R.string.zm_alert_unsupported_format
                )
            )
            return
        }
        
        if (alertState != null) {
            Logger4.info(TAG, "[checkAndShareOutFileByPath] show grab alert")
            // Wraps the caller's alert so that confirming shares the file first and then runs the
            // caller's onConfirm. Cancelling discards the file first and then runs the caller's
            // onCancel.
            val delegatedAlertState = LaunchRequest.GrabAlertState(
                alertState.title,
                alertState.message,
                {
                    shareOutLocalFile(path, password)
                    alertState.onConfirm?.invoke()
                },
                {
                    commandRepository.discardFile(path)
                    alertState.onCancel?.invoke()
                })
            
            commandRepository.showAlert(
                ShareAlert.ShareAlertRequest(
                    alertState = delegatedAlertState,
                )
            )
            return
        }
        
        Logger4.info(TAG, "[checkAndShareOutFileByPath] path:${path}")
        shareOutLocalFile(path, password)
    }
    
    private fun checkAndShareOutImagesByUri(
        uriList: List<Uri>,
        alertState: LaunchRequest.GrabAlertState? = null,
    ) {
        // Null (no context) and empty (nothing matched) both lead to the unsupported-format alert.
        val supportUriList = filterSupportedImages(uriList)
        
        if (supportUriList.isNullOrEmpty()) {
            Logger4.warn(TAG, "[checkAndShareOutImagesByUri] images not support")
            commandRepository.showAlert(
                ShareAlert.InvalidSourceAlert(
                    R.string.zm_alert_unsupported_format
                )
            )
            return
        }
        
        if (alertState != null) {
            Logger4.info(TAG, "[checkAndShareOutImagesByUri] show grab alert")
            // Unlike the file path, cancelling here discards nothing, because the URIs were not
            // copied.
            val delegatedAlertState = LaunchRequest.GrabAlertState(
                alertState.title,
                alertState.message,
                {
                    shareOutSupportImages(supportUriList)
                    alertState.onConfirm?.invoke()
                },
                {
                    alertState.onCancel?.invoke()
                },
            )
            
            commandRepository.showAlert(
                ShareAlert.ShareAlertRequest(
                    delegatedAlertState,
                )
            )
            return
        }
        
        Logger4.info(TAG, "[checkAndShareOutImagesByUri] supportUriList:$supportUriList")
        shareOutSupportImages(supportUriList)
    }
    
    private fun checkAndShareOutWebUrl(
        url: String,
        alertState: LaunchRequest.GrabAlertState?
    ) {
        // No validation of the URL is done: without an alert it is shared immediately.
        if (alertState == null) {
            Logger4.info(TAG, "[checkAndShareOutWebUrl] url:$url")
            shareOutWebUrl(url)
            return
        }
        
        Logger4.info(TAG, "[checkAndShareOutWebUrl] show grab alert")
        val delegatedAlertState = LaunchRequest.GrabAlertState(
            alertState.title,
            alertState.message,
            {
                shareOutWebUrl(url)
                alertState.onConfirm?.invoke()
            },
            {
                alertState.onCancel?.invoke()
            },
        )
        
        commandRepository.showAlert(
            ShareAlert.ShareAlertRequest(
                delegatedAlertState,
            )
        )
    }
    
    private fun checkAndShareOutZapp(
        container: FrameLayout,
        webview: WebView,
        alertState: LaunchRequest.GrabAlertState? = null
    ) {
        // Zapp sharing has no source checks. The only branch is whether a confirmation alert is
        // shown first.
        if (alertState == null) {
            Logger4.info(TAG, "[checkAndShareOutZapp]")
            shareOutZappDirectly(container, webview)
            return
        }
        
        Logger4.info(TAG, "[checkAndShareOutZapp] show grab alert")
        val delegatedAlertState = LaunchRequest.GrabAlertState(
            alertState.title,
            alertState.message,
            {
                shareOutZappDirectly(container, webview)
                alertState.onConfirm?.invoke()
            },
            {
                alertState.onCancel?.invoke()
            },
        )
        
        commandRepository.showAlert(
            ShareAlert.ShareAlertRequest(
                delegatedAlertState,
            )
        )
    }
    
    private fun checkAndShareOutScreen(
        resultData: Intent,
        alertState: LaunchRequest.GrabAlertState?
    ) {
        // The projection result Intent is passed through unchanged. Any alert only delays the
        // start until the user confirms.
        if (alertState == null) {
            Logger4.info(TAG, "[checkAndShareOutScreen]")
            startScreenShare(resultData)
            return
        }
        
        Logger4.info(TAG, "[checkAndShareOutScreen] show grab alert")
        val delegatedAlertState = LaunchRequest.GrabAlertState(
            alertState.title,
            alertState.message,
            {
                startScreenShare(resultData)
                alertState.onConfirm?.invoke()
            },
            {
                alertState.onCancel?.invoke()
            },
        )
        
        commandRepository.showAlert(
            ShareAlert.ShareAlertRequest(
                delegatedAlertState,
            )
        )
    }
    
    /**
     * 检查文件扩展名是否支持
     * @param path 文件路径
     * @return true 支持，false 不支持
     */
    private fun isSupportedFileExtension(path: String): Boolean {
        val lowercasePath = path.lowercase()
        // The two lists differ in more than webp. With webp support, ".webp" is accepted and
        // ".bmp" is rejected. Without it, ".bmp" is accepted and ".webp" is rejected. For example,
        // "scan.BMP" passes only on devices without webp support.
        return if (DeviceUtil.isWebpSupported()) {
            lowercasePath.endsWith(".pdf") ||
                    lowercasePath.endsWith(".webp") || lowercasePath.endsWith(".gif") ||
                    lowercasePath.endsWith(".jpg") || lowercasePath.endsWith(".png") ||
                    lowercasePath.endsWith(".jpeg")
        } else {
            lowercasePath.endsWith(".pdf") || lowercasePath.endsWith(".gif") ||
                    lowercasePath.endsWith(".bmp") || lowercasePath.endsWith(".jpg") ||
                    lowercasePath.endsWith(".png") || lowercasePath.endsWith(".jpeg")
        }
    }
    
    /**
     * 过滤支持的图片格式
     * @param uriList URI列表
     * @return 支持的图片URI列表，如果上下文为空则返回null
     */
    private fun filterSupportedImages(uriList: List<Uri>): List<Uri>? {
        val context = getAppContext()
        if (context == null) {
            Logger4.info(TAG, "[filterSupportedImages] context is null")
            return null
        }
        
        // Used only when the resolver reports no MIME type. webp is never accepted on this path.
        val supportedExtensions = setOf("gif", "bmp", "jpg", "jpeg", "png")
        val contentResolver = context.contentResolver
        
        return uriList.filter { uri ->
            val mime = contentResolver.getType(uri)
            val mimeMatch = if (mime != null) {
                setOf(
                    "image/gif", "image/bmp", "image/jpeg", "image/png"
                ).contains(mime)
            } else {
                // With no MIME type, the display name is queried. use closes the cursor, and a
                // null cursor or empty result gives a null name.
                val fileName = contentResolver.query(
                    uri,
                    arrayOf(OpenableColumns.DISPLAY_NAME),
                    null,
                    null,
                    null
                )?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        // Throws if the provider's cursor lacks the display-name column, which
                        // aborts the whole filter call.
                        val columnIndex =
                            cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                        cursor.getString(columnIndex)
                    } else null
                }
                // The empty default means a name without a dot yields "" and is rejected. For
                // example, "IMG.JPG" gives "jpg" and is kept, while "photo" is dropped. A null
                // name also gives false.
                fileName?.substringAfterLast('.', "")?.lowercase()?.let { extension ->
                    supportedExtensions.contains(extension)
                } ?: false
            }
            
            mimeMatch
        }
    }
    
}
