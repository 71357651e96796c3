/*
 * Holds two captured values and runs the callback picked by kind: kind 0 casts second to the
 * fragment and first to an id, then opens the article for the message argument, returning Unit.
 * Any other kind passes all three values to a static helper and returns its result.
 */
package com.zoho.answerbot

import android.content.Context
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
                (second as AnswerBotFragment).openKbDetails(first as String, arg as Message)
                return Unit
            }
            else -> return ZmSettingsElementUIKt.B(first as fp8, second as Context, arg as String)
        }
    }
}
