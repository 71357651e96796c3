/*
 * Handles a pick from a time-zone list dialog for a DateTimeHolder. It hides the keyboard, writes
 * the zone into the holder's view and timeZoneValue, and only sends a combined value once date and
 * time are also set. holder.chatModel and holder.layout must be set by then, or the !! throws.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.content.Context
import android.content.DialogInterface
import android.view.inputmethod.InputMethodManager
import android.widget.ListView
import com.zoho.desk.conversation.chat.util.ChatInputUtil
import com.zoho.desk.conversation.util.TimeZoneAdapter

class DropdownItemClickListener(
    val items: TimeZoneAdapter,
    val listView: ListView,
    val holder: DateTimeHolder
) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface?, i: Int) {
        // The adapter item at index i must be a String, or the cast throws.
        val selectedTimeZone = items.getItem(i) as String

        val imm = listView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(listView.windowToken, 0)

        holder.timeZoneView.text = selectedTimeZone
        holder.timeZoneValue.set(selectedTimeZone)
        // Send the combined value only once date, time and time zone are all chosen
        if (holder.timeValue.get().isNotEmpty() &&
            holder.dateValue.get().isNotEmpty() &&
            holder.timeZoneValue.get().isNotEmpty()
        ) {
            // Joined with single spaces in date, time, zone order; date "D", time "T" and zone "Z"
            // give "D T Z".
            val text = "${holder.dateValue.get()} ${holder.timeValue.get()} ${holder.timeZoneValue.get()}"
            ChatInputUtil.sendUserInput(holder.actionListener, holder.chatModel!!, holder.layout!!, text)
        }
        // The dialog closes whether or not the value was sent.
        dialogInterface?.dismiss()
    }
}
