/*
 * Turns a date picked for a chat layout into a user-input action for the listener, and parses a
 * slash-separated display date back into a Calendar using where yyyy, MM and dd sit in the format
 * string.
 */
package com.zoho.desk.conversation.chat.util

import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.pojo.Layout
import java.util.Calendar

object ChatInputUtil {
    fun sendUserInput(
        actionListener: ZDChatActionsInterface,
        messageModel: NewChatModel,
        layoutDetail: Layout,
        date: String
    ) {
        mapOf("layoutId" to layoutDetail.id, "value" to date)
        val action = ZDChatAction.UserInput(
            messageModel.message.chat.sessionId,
            messageModel.message.chat.messageId,
            layoutDetail.id,
            date
        )
        actionListener.onAction(action)
    }

    fun setCalendarFromDate(calendar: Calendar, format: String, displayValue: String) {
        val separator = "/"
        val formatParts = format.split(separator)
        val yearIndex = formatParts.indexOf("yyyy")
        val monthIndex = formatParts.indexOf("MM")
        val dayIndex = formatParts.indexOf("dd")
        // Parts are matched by position: with format dd/MM/yyyy the third value part is the year
        // and the second minus one is the month, because Calendar months start at zero, so 03
        // becomes 2. A format missing a token, or a value with fewer parts, throws.
        val valueParts = displayValue.split(separator)
        calendar.set(
            valueParts[yearIndex].toInt(),
            valueParts[monthIndex].toInt() - 1,
            valueParts[dayIndex].toInt()
        )
    }
}
