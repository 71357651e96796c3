/*
 * Routes one argument to a handler picked by the type fixed at construction, together with two
 * stored parameters. All of them are cast to what the chosen branch needs, so a mismatch throws
 * ClassCastException when the function is invoked. Type 0 delivers fetched layout-rule fields and
 * a dispatcher group to an AddEditTicketBinder.
 */
package com.zoho.desk.asap.asap_tickets.databinders

import com.zoho.desk.asap.common.utils.ASAPDispatcherGroup
import kotlin.jvm.internal.Ref
import us.zoom.component.sdk.meetingsdk.sink.meeting.ZmMeetingUISink
import us.zoom.proguard.jb_2
import us.zoom.proguard.ui2
import us.zoom.proguard.vo2
import us.zoom.zapp.fragment.ZappUIComponent

// Forwards the argument to one of several handlers, selected by type.
internal class SwitchingFunction (
        private val type: Int,
        private val firstParam: Any,
        private val secondParam: Any
): (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (type) {
            0 -> {
                val fields = p1 as ArrayList<FieldData>
                (firstParam as AddEditTicketBinder).onLayoutRulesFetched(
                        secondParam as ASAPDispatcherGroup, fields)
            }
            // Type 1 and any other type each call a static method with both stored values first
            // and the argument last.
            1 -> {
                ZappUIComponent.O(
                        firstParam as ZappUIComponent,
                        secondParam as Ref.BooleanRef,
                        p1 as jb_2)
            }
            else -> {
                ZmMeetingUISink.U1(
                        firstParam as ui2,
                        secondParam as ByteArray,
                        p1 as vo2)
            }
        }
    }
}
