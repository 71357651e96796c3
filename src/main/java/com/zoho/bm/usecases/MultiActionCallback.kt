/*
 * Packs several one-argument callbacks into one Function1 type: the branch number given at
 * construction picks the call, and the target and argument are cast for it. Branch 0 passes a
 * SendMessageLambda2 for the controller and message to f10.i_2.c, along with
 * f10.p0_2.a(controller.ioDispatcher), and returns Unit.
 */
package com.zoho.bm.usecases

import com.zoho.desk.conversation.pojo.Message
import kotlin.Triple
import kotlin.Unit
import kotlin.jvm.functions.Function1
import us.zoom.component.sdk.meetingsdk.sink.universalui.ZmVoiceRecorderUniversalUiSink
import us.zoom.proguard.cd7
import us.zoom.proguard.pu2
import us.zoom.zmsg.fragment.MMScheduledMessageDateTimePickerFragment

class MultiActionCallback(
    val target: Any,
    val branch: Int
) : Function1<Any?, Any?> {
    /**
     * Every branch value other than 0 and 1 takes the last case, and a target or argument of the
     * wrong type throws ClassCastException at the cast.
     */
    override fun invoke(p1: Any?): Any? = when (branch) {
        0 -> {
            val controller = target as ChatController2
            val message = p1 as Message
            f10.i_2.c(
                f10.p0_2.a(controller.ioDispatcher),
                null,
                null,
                SendMessageLambda2(controller, message, null),
                3
            )
            Unit
        }
        1 -> MMScheduledMessageDateTimePickerFragment.R(
            target as MMScheduledMessageDateTimePickerFragment,
            p1 as Triple<*, *, *>
        )
        else -> ZmVoiceRecorderUniversalUiSink.i(target as cd7, p1 as pu2)
    }
}
