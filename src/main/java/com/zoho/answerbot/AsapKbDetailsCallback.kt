package com.zoho.answerbot

import android.content.Context
import c10.t_2
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.ZInternalUtil
import us.zoom.component.businessline.meeting.feature.meetingsettings.ui.ZmSettingsElementUIKt
import us.zoom.proguard.fp8

// Several callbacks share this class; kind selects which one runs
class AsapKbDetailsCallback(val kind: Int, val first: Any?, val second: Any?) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val botId = first as String?
                val fragment = second as AnswerBotFragment
                // The cast throws ClassCastException unless the value is a Message; botId may be
                // null.
                val message = arg as Message
                val chat = message.chat
                val messageObject = ZDUtil.safeParseJson(chat.typeObject)
                val msgDetail = messageObject?.optString("message")
                // A failed parse or a missing "message" field passes an empty string on, never
                // null.
                val detailString = t_2.d0(msgDetail ?: "", "\n")
                ZInternalUtil.getASAPHook(botId)
                    .showKbDetails(fragment.requireActivity(), detailString)
                return Unit
            }
            else -> return ZmSettingsElementUIKt.B(first as fp8, second as Context, arg as String)
        }
    }
}
