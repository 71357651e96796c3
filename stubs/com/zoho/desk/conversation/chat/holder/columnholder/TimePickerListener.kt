// Stands in for the chat engine's missing time listener of DateTimeHolder (R8 merged it into an
// unrelated class): the sibling of DatePickerListener for the time part. It fills in the picked
// time ("hh:mm a", as ZDDateUtil.getCurrentTime writes it), then sends the combined input once
// date, time and time zone are all non-empty.
package com.zoho.desk.conversation.chat.holder.columnholder

import android.text.format.DateFormat
import app.util.dimen.TimePickerDialog2
import com.zoho.desk.conversation.chat.util.ChatInputUtil
import java.util.Calendar

class TimePickerListener(private val holder: DateTimeHolder) : TimePickerDialog2.OnTimeSetListener {
    override fun onTimeSet(view: TimePickerDialog2?, hourOfDay: Int, minute: Int) {
        holder.timeCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        holder.timeCalendar.set(Calendar.MINUTE, minute)
        val time = DateFormat.format("hh:mm a", holder.timeCalendar).toString().uppercase()
        holder.timeView.text = time
        holder.timeValue.set(time)
        if (holder.dateValue.get().isNotEmpty() && holder.timeValue.get().isNotEmpty() && holder.timeZoneValue.get().isNotEmpty()) {
            ChatInputUtil.sendUserInput(
                holder.actionListener, holder.chatModel!!, holder.layout!!,
                holder.dateValue.get() + " " + holder.timeValue.get() + " " + holder.timeZoneValue.get()
            )
        }
    }
}
