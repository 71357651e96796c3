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
            val chatButton = button as Button
            val data = o as ZDChatData
            // Data that is not ZDChatValidData leaves the button exactly as it was.
            if (data is ZDChatData.ZDChatValidData) {
                val valid = data.isValid
                // The enabled state and both colors follow isValid together. Valid uses accent
                // with on-primary text; invalid uses border with hint text.
                chatButton.isEnabled = valid
                chatButton.setBackgroundColor(
                    ZDThemeUtil.getColor(
                        if (valid) ZDColorEnum.COLOR_ACCENT
                        else ZDColorEnum.FORM_FIELD_BORDER
                    )
                )
                chatButton.setTextColor(
                    ZDThemeUtil.getColor(
                        if (valid) ZDColorEnum.COLOR_ON_PRIMARY
                        else ZDColorEnum.HINT
                    )
                )
            }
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
