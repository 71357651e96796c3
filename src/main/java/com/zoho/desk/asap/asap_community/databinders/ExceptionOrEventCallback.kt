/*
 * Holds no target, so each mode acts on the argument alone: mode 0 ignores it, mode 1 and every
 * other value forward it to a static method.
 */
package com.zoho.desk.asap.asap_community.databinders

import us.zoom.component.sdk.meetingsdk.sink.meeting.ZmConfMgrEventSink
import us.zoom.proguard.bj2
import us.zoom.zimmsg.mentions.a_2
import us.zoom.zimmsg.mentions.b_2

class ExceptionOrEventCallback(val mode: Int) : (Any?) -> Any? {

    override fun invoke(argument: Any?): Any? {
        return when (mode) {
            // No exception handling
            0 -> Unit
            1 -> b_2.d(argument as a_2)
            else -> ZmConfMgrEventSink.a(argument as bj2)
        }
    }
}
