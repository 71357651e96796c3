/*
 * Applies a date picked in the dialog to a DateViewHolder. The holder's calendar gets the date,
 * the date view gets it in the holder's display format, and the same text goes out as a UserInput
 * action.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.pojo.Layout
import java.util.Locale

class DatePickerListener2(private val dateHolder : DateViewHolder, private val format : String?, private val layout : Layout) :
    app.list.DatePickerDialog.OnDateSetListener {

    override fun onDateSelected(dialog: app.list.DatePickerDialog, year: Int, month: Int, dayOfMonth: Int) {
        dateHolder.calendar.set(year, month, dayOfMonth)
        // month is used zero-based, as Calendar.set takes it, so one is added for display: month 2
        // and day 5 give "03" and "05".
        val formattedMonth = String.format(Locale.US, "%02d", (month + 1))
        val formattedDay = String.format(Locale.US, "%02d", dayOfMonth)
        // Tokens are matched case-sensitively. A null format shows and sends an empty string.
        val formattedDate: String = format?.let {
            it.replace("yyyy", year.toString(), false).replace("MM", formattedMonth, false).replace("dd", formattedDay, false)
        } ?: ""
        dateHolder.dateView.text = formattedDate

        val value = formattedDate
        val actionListener = dateHolder.actionListener
        val chatModel = dateHolder.chatModel!!
        mapOf("layoutId" to layout.id, "value" to value)
        actionListener.onAction(
            ZDChatAction.UserInput(
                chatModel.message.chat.sessionId,
                chatModel.message.chat.messageId,
                layout.id,
                value
            )
        )
    }
}
