package com.zoho.desk.conversation.chat.holder

import android.widget.Button
import com.zoho.desk.conversation.chat.ZDChatData
import com.zoho.gc.gc_base.ZDThemeUtil
import us.zoom.component.sdk.meetingsdk.sink.bo.ZmBOControlSink
import us.zoom.proguard.fg2

/**
 * Callback whose behaviour depends on [callbackType]: updates a button from validity data,
 * compares a string result, or hands the result to [ZmBOControlSink].
 */
internal class ChatDataCallback(
    private val primary: Any,
    private val callbackType: Int
) : (Any?) -> Any? {

    /**
     * Type 0 applies ZDChatValidData only and leaves the button as it is for other data. It
     * returns Unit. Type 1 returns false for a null result. Every branch throws ClassCastException
     * when primary or result has the wrong type.
     */
    override fun invoke(result: Any?): Any? {
        return when (callbackType) {
            0 -> {
                ChatMessageViewHolder.applyValidData(primary as Button, result as ZDChatData)
                Unit
            }
            1 -> {
                val expected = primary as String
                (result as String?) == expected
            }
            else -> ZmBOControlSink.l(primary as ByteArray, result as fg2)
        }
    }
}
