/*
 * Packs several unrelated one-argument callbacks into one Function1 type. The branch number fixed
 * at construction picks which call runs, and the stored target and the incoming argument are cast
 * to the types that branch expects.
 */
package com.zoho.bm.usecases

import com.zoho.desk.conversation.pojo.Message
import kotlin.Unit
import kotlin.jvm.functions.Function1
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui.D
import us.zoom.component.sdk.meetingsdk.sink.universalui.ZmVoiceRecorderUniversalUiSink
import us.zoom.proguard.cd7
import us.zoom.proguard.pu2
import us.zoom.zmsg.fragment.MMScheduledMessageDateTimePickerFragment

class ActionDispatchCallback(
    val target: Any,
    val branch: Int
) : Function1<Any?, Any?> {
    /**
     * Branch 0 returns Unit, and branches 1 and 2 return whatever their call returns. Any other
     * branch value takes the last case, and a target or argument of the wrong type throws
     * ClassCastException at the cast.
     */
    override fun invoke(p1: Any?): Any? = when (branch) {
        0 -> {
            val controller = target as ChatController2
            val message = p1 as Message
            f10.i_2.c(
                f10.p0_2.a(controller.ioDispatcher),
                null,
                null,
                SendMessageAction(controller, message, null),
                3
            )
            Unit
        }
        1 -> D(target as String, p1 as r3.j0_2)
        2 -> MMScheduledMessageDateTimePickerFragment.S(
            target as MMScheduledMessageDateTimePickerFragment,
            p1 as String
        )
        else -> ZmVoiceRecorderUniversalUiSink.f(target as cd7, p1 as pu2)
    }
}
