/*
 * A function object keyed by branch: branch 0 applies the received ZDChatData to the button
 * through ChatMessageViewHolder.applyValidData and returns Unit, and any other branch casts both
 * values and returns a static call's result.
 */
package com.zoho.desk.conversation.chat.holder

import android.widget.Button
import com.zoho.desk.conversation.chat.ZDChatData
import com.zoho.gc.gc_base.ZDThemeUtil
import com.zoho.gc.gc_base.ZDThemeUtil.ZDColorEnum
import us.zoom.component.sdk.meetingsdk.sink.universalui.ZmVoiceRecorderUniversalUiSink
import us.zoom.proguard.cd7
import us.zoom.proguard.pu2

class ButtonStateLambda(
    val button: Any?,
    val branch: Int,
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? = when (branch) {
        0 -> {
            ChatMessageViewHolder.applyValidData(button as Button, o as ZDChatData)
            Unit
        }
        else -> {
            ZmVoiceRecorderUniversalUiSink.o(
                button as cd7,
                o as pu2,
            )
        }
    }
}
