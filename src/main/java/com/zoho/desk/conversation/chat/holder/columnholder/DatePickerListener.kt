/*
 * Writes a picked date into a DateTimeHolder and submits the combined date, time and time zone
 * once all three are filled.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import com.zoho.desk.conversation.chat.util.ChatInputUtil
import app.list.DatePickerDialog
import java.util.Locale

class DatePickerListener(private val holder: DateTimeHolder, private val dateFormat: String?) :
    DatePickerDialog.OnDateSetListener {
    override fun onDateSelected(dialog: DatePickerDialog, year: Int, month: Int, day: Int) {
        holder.dateCalendar.set(year, month, day)
        // The month arrives zero-based, so 2 becomes "03"; day 5 becomes "05".
        val monthStr = String.format(Locale.US, "%02d", month + 1)
        val dayStr = String.format(Locale.US, "%02d", day)
        // Tokens are replaced in place in the given format, so "dd/MM/yyyy hh:mm a" keeps its
        // separators and order and loses the time part. A null format gives null.
        val dateStr =
            dateFormat?.replace("yyyy", year.toString())
                ?.replace("MM", monthStr)
                ?.replace("dd", dayStr)
                ?.replace(" hh:mm a", "") // remove time from date string

        holder.dateView.text = dateStr
        holder.dateValue.set(dateStr)
        if (holder.dateValue.get().isNotEmpty() &&
            holder.timeValue.get().isNotEmpty() &&
            holder.timeZoneValue.get().isNotEmpty()
        ) {
            // The three parts are joined with single spaces in the order date, time, time zone.
            ChatInputUtil.sendUserInput(
                holder.actionListener,
                holder.chatModel!!,
                holder.layout!!,
                holder.dateValue.get() + " " +
                        holder.timeValue.get() + " " +
                        holder.timeZoneValue.get()
            )
        }
    }
}
