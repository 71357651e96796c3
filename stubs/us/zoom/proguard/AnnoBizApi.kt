package us.zoom.proguard

import android.graphics.Bitmap
import android.view.View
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

    /** A share view's size changed (the business line lays its annotation out again; nothing to lay out here). */
    fun onViewSizeChanged(confInstType: Int, viewHandle: Long, width: Int, height: Int) {}

    /**
     * Whether annotation is on and its toolbar shown (not unless the business line says so), the view the toolbar
     * binds and a reset (the business line's; nothing to bind or reset here).
     */
    fun isEnabled(): Boolean = false

    fun isVisible(): Boolean = false

    fun bindView(view: View) {}

    fun reset() {}

    /**
     * What the share's function bar tells the business line: the share stopped, attendees' annotation allowed or
     * not, the share's audio on or off, the toolbar's top-left offset (nothing to update here); and whether the
     * user is annotating (not unless the business line says so).
     */
    fun onStopShare() {}

    fun onAttendeeAllowAnnotateChanged() {}

    fun onShareAudioChanged(on: Boolean) {}

    fun updateTopLeftOffset(offset: IntArray) {}

    fun isAnnotating(): Boolean = false
}
