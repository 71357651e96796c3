/*
 * A function object that sends its one argument to one of three handlers chosen by tag, using
 * first and second as fixed context. Tag 0 reports a failed attachment download to
 * TicketPropertiesBinder. Tag 1 updates two value holders, and any other tag calls ap0.m with the
 * argument cast to a View.
 */
package com.zoho.desk.asap.asap_tickets.databinders

import android.view.View
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.common.utils.ZDPortalAttachmentData
import us.zoom.proguard.ap0

class ClickDispatcher(
    private val tag: Int,
    private val first: Any,
    private val second: Any
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // A mismatched type in first, second or p1 throws ClassCastException at the cast for that
        // tag.
        return when (tag) {
            0 -> TicketPropertiesBinder.onDownloadFailed(first as TicketPropertiesBinder, second as ZDPortalAttachmentData, p1 as ZDPortalException)
            1 -> {
                val text = first as b2.x1_2<String>
                val expanded = second as b2.x1_2<Boolean>
                val newText = p1 as String
                text.value = newText
                // An empty string forces the expanded holder to false, while non-empty text leaves
                // it unchanged. For example, "" sets text to "" and collapses; "ab" only sets
                // text.
                if (newText.isEmpty()) expanded.value = false
                Unit
            }
            else -> ap0.m(first as ap0, second as ap0.b_2, p1 as View)
        }
    }
}
