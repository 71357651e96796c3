package us.zoom.proguard

import android.graphics.Bitmap
import us.zoom.component.sdk.annotatedef.def.AnnoSaveResultType

/**
 * Stand-in for the annotation module's page callback type (not in this tree): what a whiteboard's pages ask of
 * their annotation instance. The meeting's business line implements it (`AnnoPageCallbackImpl`, with every member).
 */
interface AnnoPageCallback {
    fun onPageChanged(curPageNum: Int, totalPageNum: Int, pageId: Int)
    fun showAnnoSaveResultDialog(type: AnnoSaveResultType)
    fun getPageFileName(pageId: Long): String
    fun showViewAllPagesFragment(needSave: Boolean)
    fun removePage(pageId: Int)
    fun getSaveDirectory(): String
    fun getTempDirectory(): String
    fun getPageModel(): AnnoPageState?
    fun getPageInfo(): IntArray?
    fun getContentBitmap(): Bitmap?
    fun runWithLock(task: Runnable)
    fun addPage()
}
