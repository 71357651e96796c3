/*
 * Handles page-level callbacks for one annotation instance: page changes and removals go to the
 * native bridge, save results and the view-all-pages request go as events to the registered
 * container view, and the rest build file paths or read page data. Most methods first check
 * getAnnoInstInfo() or a nonzero instance id, and do nothing or return null or "" when that check
 * fails. UI events are launched on the injected coroutineScope, and only when
 * AnnoCallbackRegistry.containerViewNotify is set at the moment of the call.
 */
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

class AnnoPageCallbackImpl(
    annoInstConfig: AnnoInstConfig,
    private val coroutineScope: CoroutineScope
) : AnnoInstBase(annoInstConfig), AnnoPageCallback {

    override fun onPageChanged(curPageNum: Int, totalPageNum: Int, pageId: Int) {
        // The page change is forwarded only while instance info exists; otherwise it is dropped
        // without notice.
        getAnnoInstInfo()?.let {
            AnnoNativeBridge.onPageChanged(
                getAnnoSessionId()
                , curPageNum
                , totalPageNum
                , pageId
            )
        }
    }

    override fun showAnnoSaveResultDialog(type: AnnoSaveResultType) {
        // The notifier is read before launching, so when it is null no coroutine starts and the
        // save result is lost.
        AnnoCallbackRegistry.containerViewNotify?.let { containerViewNotify ->
            coroutineScope.launch {
                containerViewNotify.notifyAction(
                    AnnoActionEvent(
                        getAnnoInstConfig(),
                        type
                    )
                )
            }
        }
    }

    override fun getPageFileName(pageId: Long): String {
        // Gives the bare file name with no directory, for example page 42 gives "42.png".
        return pageId.toString() + ".png"
    }

    override fun showViewAllPagesFragment(needSave: Boolean) {
        AnnoCallbackRegistry.containerViewNotify?.let { containerViewNotify ->
            coroutineScope.launch {
                containerViewNotify.onViewAllPages(
                    AnnoActionEvent(
                        getAnnoInstConfig(),
                        needSave
                    )
                )
            }
        }
    }

    override fun removePage(pageId: Int) {
        getAnnoInstInfo()?.let {
            AnnoNativeBridge.removePage(getAnnoSessionId(), pageId)
        }
    }

    override fun getSaveDirectory(): String {
        // A missing link anywhere in the chain gives an empty name, so the path ends with the
        // separator, as in "DCIM/meetapp/".
        val dstDirName = getAnnoInstInfo()?.info?.config?.saveDirectory ?: ""
        // From Android Q on, the path is relative, with no storage root; on older versions it is
        // absolute under external storage.
        val fullPath = if (ZmOsUtils.isAtLeastQ()) {
            "DCIM${File.separator}meetapp${File.separator}${dstDirName}"
        } else {
            "${Environment.getExternalStorageDirectory().absolutePath}${File.separator}DCIM${File.separator}meetapp${File.separator}${dstDirName}"
        }
        val dstDir = File(fullPath)
        // The folder is created here as a side effect, so calling this getter can touch the file
        // system.
        if (!dstDir.exists()) {
            dstDir.mkdirs()
        }

        return fullPath
    }

    override fun getTempDirectory(): String {
        getAnnoInstInfo()?.let {
            // Always ends with a separator, for example a tempDirectory of "/a/b" gives
            // "/a/b/temp/".
            return "${it.info.config.tempDirectory}${File.separator}temp" + File.separator
        }
        return ""
    }

    override fun getPageModel(): AnnoPageState? {
        getAnnoInstInfo()?.let {
            // The bridge is called only while annoInstInfo is set, but it is passed
            // getAnnoInstConfig().annoHandle and not the session handle.
            return AnnoNativeBridge.getPageModel(getAnnoInstConfig().annoHandle)
        }
        return null
    }

    override fun getPageInfo(): IntArray? {
        // An id of 0 means no live instance, so no page info is asked for.
        if (getAnnoInstId() != 0L) {
            return getAnnoUIControl().getAnnoPageInfo(getAnnoInstId())
        }
        return null
    }

    override fun getContentBitmap(): Bitmap? {
        getAnnoInstInfo()?.let {
            // Returns the bitmap behind the content layer's render sink; the other render layers
            // are not included.
            return it.renderLayers().renderSink(Zm2DLayerType.ANNO_CONTENT_LAYER).getZm2DRender().bitmap
        }
        return null
    }

    override fun runWithLock(task: Runnable) {
        // The lock is chosen through the instance config, via the shared AnnoLockManager instance.
        AnnoLockManager.getInstance().runWithLock(getAnnoInstConfig(), task)
    }

    override fun addPage() {
        val instId = getAnnoInstId()
        // No page is added while the id is 0, and the caller is not told.
        if (instId != 0L) {
            getAnnoUIControl().newPage(instId)
        }
    }
}
