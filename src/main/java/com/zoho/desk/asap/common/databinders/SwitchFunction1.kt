/*
 * Implements a one-argument function whose case, chosen by caseIndex, decides how receiver and the
 * argument are cast and used. Case 0 handles a result Bundle for the attachment list. An
 * AddRecentImage entry is checked against the size limit and added, and a RemoveRecentImage entry
 * found in attachmentMap is removed and sent back as ResultAttachments. Case 1 forwards to one
 * static call. Every other index builds a text layout from a ComposeNode's cached state, appends
 * it to the given list and returns whether one was built.
 */
package com.zoho.desk.asap.common.databinders

import android.os.Bundle

import androidx.compose.ui.text.c_2
import androidx.compose.ui.text.l2_2
import androidx.compose.ui.text.m2_2
import androidx.compose.ui.text.m_2
import androidx.compose.ui.text.p_2
import androidx.compose.ui.text.q2_2
import androidx.core.os.bundleOf

import com.zoho.desk.asap.common.utils.Attachment
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData

import u2.ColorConstants

import us.zoom.zimmsg.teamchat.draftsV2.IMDraftsSubScheduleFragment

import w1.ComposeNode

class SwitchFunction1(
    private val receiver: Any,
    private val caseIndex: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val binder = receiver as AttachmentListBinder
                // The argument must be a Bundle; either key may be absent, and both are handled in
                // a single call when both are present.
                val it = p1 as Bundle
                val intent = it.getParcelable<Attachment>("AddRecentImage")
                intent?.let {
                    // Oversized images are still added, with uploadFailed set to the same flag.
                    it.isFileSizeExceeded = binder.isOverFileSize(it.size)
                    it.uploadFailed = it.isFileSizeExceeded
                    binder.addAttachments(arrayListOf(AttachmentListBinder.toContentPattern(it)), false)

                }

                val removeIntent = it.getParcelable<Attachment>("RemoveRecentImage")
                removeIntent?.let { recentImage ->
                    binder.attachmentMap[recentImage.id]?.let { data ->
                        val attachment = data.data as Attachment
                        binder.removeAttachment(ZPlatformContentPatternData(attachment.id, attachment))
                        // Sends the removed attachment back under RemoveAttachment in the
                        // ResultAttachments result.
                        binder.navHandler?.setResult(
                            "ResultAttachments", bundleOf(
                                Pair("RemoveAttachment", attachment)
                            )
                        )
                    }
                }
                // This case always returns Unit rather than null.
                return Unit
            }

            1 -> {
                return IMDraftsSubScheduleFragment.toggleEmptyState(
                    receiver as IMDraftsSubScheduleFragment,
                    p1 as Boolean?
                )
            }

            else -> {
                val node = receiver as ComposeNode
                val list = p1 as MutableList<Any?>
                // A layout is built only when the cache holds a layout direction, a density, a
                // paragraph and paragraph intrinsics; if any of them is null, nothing is built.
                val cache = node.layoutCache()
                // The node's colour, or ColorConstants.UNSET when colorSource is null, goes
                // together with node.style into the call that yields mergedStyle.
                val mergedStyle = q2_2.e(
                    node.style,
                    node.colorSource?.color() ?: ColorConstants.UNSET,
                    0L, null, null, null, 0L, null, 0, 0L,
                    16777214
                )
                val direction = cache.layoutDirection
                var layout: m2_2? = null
                if (direction != null) {
                    val density = cache.density
                    if (density != null) {
                        val text = c_2(cache.text)
                        if (cache.paragraph != null && cache.paragraphIntrinsics != null) {
                            // cache.constraints with the bits of 0x1fffffffcL cleared; the same
                            // value is used for both layout parts below.
                            val constraints = cache.constraints and 0x1fffffffcL.inv()
                            layout = m2_2(
                                l2_2(
                                    text, mergedStyle, emptyList(), cache.maxLines, cache.softWrap,
                                    cache.overflow, density, direction, cache.fontFamilyResolver, constraints
                                ),
                                m_2(
                                    p_2(text, mergedStyle, emptyList(), density, cache.fontFamilyResolver),
                                    constraints, cache.maxLines, cache.overflow
                                ),
                                cache.layoutSize
                            )
                        }
                    }
                }
                // The list grows only when a layout was built, and the Boolean result tells the
                // caller whether an entry was added.
                layout?.let { list.add(it) }
                return layout != null
            }
        }
    }

}
