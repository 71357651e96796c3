/*
 * Runs the callback picked by kind: kind 0 pushes a nullable string into an EditText through
 * AnswerBotFragment.bindChatBox and returns Unit. Kind 1 and any other kind cast target and
 * argument, then return a static helper's result, so mismatched types throw ClassCastException.
 */
package com.zoho.answerbot

import android.widget.EditText
import us.zoom.component.businessline.meeting.feature.meetingsettings.ui.ZmSettingsElementUIKt
import us.zoom.proguard.cx3
import us.zoom.proguard.ip8
import us.zoom.proguard.zq3

// Several callbacks share this class; kind selects which one runs
class ChatBoxBinder(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
     override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                AnswerBotFragment.bindChatBox(target as EditText, arg as String?)
                return Unit
            }
            1 -> return ZmSettingsElementUIKt.f(target as ip8, arg as Boolean)
            else -> return zq3.n3(target as us.zoom.zmsg.view.mm.message.a_2, arg as cx3)
        }
    }
}
