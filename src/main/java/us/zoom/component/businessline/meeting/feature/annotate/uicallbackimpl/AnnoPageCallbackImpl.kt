package us.zoom.component.businessline.meeting.feature.annotate.uicallbackimpl

import android.graphics.Bitmap
import android.os.Environment
import com.belrozo.zm2d.Zm2DLayerType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File
import us.zoom.component.sdk.annotatedef.def.AnnoSaveResultType
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.proguard.AnnoActionEvent
import us.zoom.proguard.AnnoCallbackRegistry
import us.zoom.proguard.AnnoInstConfig
import us.zoom.proguard.AnnoLockManager
import us.zoom.proguard.AnnoNativeBridge
import us.zoom.proguard.AnnoPageCallback
import us.zoom.proguard.AnnoPageState

/**
 * Page callbacks for one annotation instance. Calls that need annoInstInfo or a nonzero annoInstId
 * do nothing, or return null or an empty string, while these are unset.
 */
class AnnoPageCallbackImpl(
    val annoInstConfig: AnnoInstConfig,
    private val coroutineScope: CoroutineScope
) : AnnoInstBase(annoInstConfig), AnnoPageCallback {

    override fun onPageChanged(curPageNum: Int, totalPageNum: Int, pageId: Int) {
        annoInstInfo?.let {
            AnnoNativeBridge.onPageChanged(
                it.info.session.handle
                , curPageNum
                , totalPageNum
                , pageId
            )
        }
    }

    /**
     * The notifier is read before launching, so a null registry entry launches nothing, and a
     * later change does not affect a launch already made.
     */
    override fun showAnnoSaveResultDialog(type: AnnoSaveResultType) {
        AnnoCallbackRegistry.containerViewNotify?.let { containerViewNotify ->
            coroutineScope.launch {
                containerViewNotify.onSaveResult(
                    AnnoActionEvent(
                        instConfig,
                        type
                    )
                )
            }
        }
    }

    /**
     * The name depends only on the id, for example 42 gives "42.png".
     */
    override fun getPageFileName(pageId: Long): String {
        return pageId.toString() + ".png"
    }

    override fun showViewAllPagesFragment(needSave: Boolean) {
        AnnoCallbackRegistry.containerViewNotify?.let { containerViewNotify ->
            coroutineScope.launch {
                containerViewNotify.onViewAllPages(
                    AnnoActionEvent(
                        instConfig,
                        needSave
                    )
                )
            }
        }
    }

    override fun removePage(pageId: Int) {
        annoInstInfo?.let {
            AnnoNativeBridge.removePage(it.info.session.handle, pageId)
        }
    }

    /**
     * From Android Q the path is relative ("DCIM/meetapp/<dir>"); below Q it starts with the
     * external storage directory. The result of mkdirs is ignored, so the path is returned even
     * when creation fails.
     */
    override fun getSaveDirectory(): String {
        val dstDirName = annoInstInfo?.info?.config?.saveDirectory ?: ""
        val fullPath = if (ZmOsUtils.isAtLeastQ()) {
            "DCIM${File.separator}meetapp${File.separator}${dstDirName}"
        } else {
            "${Environment.getExternalStorageDirectory().absolutePath}${File.separator}DCIM${File.separator}meetapp${File.separator}${dstDirName}"
        }
        val dstDir = File(fullPath)
        if (!dstDir.exists()) {
            dstDir.mkdirs()
        }

        return fullPath
    }

    override fun getTempDirectory(): String {
        annoInstInfo?.let {
            // For example, a tempDirectory of "/cache" gives "/cache/temp/", with the trailing
            // separator.
            return "${it.info.config.tempDirectory}${File.separator}temp" + File.separator
        }
        return ""
    }

    override fun getPageModel(): AnnoPageState? {
        annoInstInfo?.let {
            // The bridge is called only while annoInstInfo is set, but it is passed
            // annoInstConfig.handle and not the session handle.
            return AnnoNativeBridge.getPageModel(annoInstConfig.handle)
        }
        return null
    }

    override fun getPageInfo(): IntArray? {
        if (annoInstId != 0L) {
            return annoUIControl.getAnnoPageInfo(annoInstId)
        }
        return null
    }

    override fun getContentBitmap(): Bitmap? {
        annoInstInfo?.let {
            return it.renderer.getLayer(Zm2DLayerType.ANNO_CONTENT_LAYER).zm2DRender.bitmap
        }
        return null
    }

    override fun runWithLock(task: Runnable) {
        AnnoLockManager.getInstance().runWithLock(instConfig, task)
    }

    override fun addPage() {
        // The id is read once, so the check and the newPage call use the same value.
        val instId = annoInstId
        if (instId != 0L) {
            annoUIControl.newPage(instId)
        }
    }
}
