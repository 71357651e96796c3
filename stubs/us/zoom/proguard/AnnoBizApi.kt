package us.zoom.proguard

import us.zoom.component.sdk.annotatedef.def.AnnoDrawType

/**
 * Stand-in for the meeting SDK's annotation business API (not in this tree), which the meeting's
 * business line hands to [AnnoCallbackRegistry]: the legal notice's texts and its close.
 */
interface AnnoBizApi {
    /** The legal notice's texts, or null when the meeting shows none. */
    fun getLegalNoticeStrings(): AnnoLegalNoticeStrings?

    fun onLegalNoticeClosed(drawType: AnnoDrawType)
}
