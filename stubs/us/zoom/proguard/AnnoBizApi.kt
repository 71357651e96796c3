package us.zoom.proguard

import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import us.zoom.component.sdk.annotatedef.def.AnnoDrawType

/**
 * Stand-in for the meeting SDK's annotation business API (not in this tree), which the meeting's
 * business line hands to [AnnoCallbackRegistry]: the legal notice's texts and its close; whether the
 * notice shows for a surface (while the meeting gives its texts), whether annotations may be saved
 * (not unless the business line says so), a whiteboard's picture (rendered by the engine, none here)
 * and closing the save-before-stop question (the business line's; nothing to close here).
 */
interface AnnoBizApi {
    /** The legal notice's texts, or null when the meeting shows none. */
    fun getLegalNoticeStrings(): AnnoLegalNoticeStrings?

    fun onLegalNoticeClosed(drawType: AnnoDrawType)

    fun shouldShowLegal(drawType: AnnoDrawType): Boolean = getLegalNoticeStrings() != null

    fun canSave(): Boolean = false

    fun getBitmap(annoHandle: Long, drawFlag: Int): Bitmap? = null

    fun dismissSaveInterrupt(activity: FragmentActivity) {}
}
