/*
 * A single callback type that routes one argument by the integer type fixed at construction. Both
 * param and the argument are cast to what that branch needs, so a mismatched pair throws
 * ClassCastException when the callback is invoked.
 */
package com.zoho.desk.asap.asap_tickets.databinders

import b2.x1_2
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.common.utils.ASAPDispatcherGroup
import us.zoom.proguard.ap8
import us.zoom.proguard.r43

// Forwards the argument to one of several handlers, selected by type.
internal class SwitchingCallback (
    val type: Int,
    val param: Any
): (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (type) {
            0 -> {
                TicketPropertiesBinder.onFetchAttachmentsFailed(
                    param as ASAPDispatcherGroup,
                    p1 as ZDPortalException
                )
            }
            // Type 1 stores the argument, which must be a String, as the value of param.
            1 -> {
                val text = p1 as String
                (param as x1_2).value = text
            }
            else -> {
                ap8.C(param as ap8, p1 as r43)
            }
        }
    }
}
