/*
 * Shows a date field of a chat form and keeps its Calendar in step with the shown text. With no
 * stored value, bindDate shows a date built from the layout's displayFormat and reports it at once
 * as UserInput. With a stored value, it shows that text and parses it back into calendar, which
 * DatePickerListener2 later overwrites on selection. chatModel and chatLayout must be set before
 * bindDate.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.util.ZDDateUtil
import com.zoho.desk.conversation.util.ZDUtil
import java.util.Calendar

class DateViewHolder(view: View, val actionListener: ZDChatActionsInterface) :
    RecyclerView.ViewHolder(view) {

    val dateView = itemView.findViewById<TextView>(R.id.date)
    var chatLayout : ChatLayout? = null
    var layout : Layout? = null
    var chatModel : NewChatModel? = null
    val calendar = Calendar.getInstance()


    fun bindDate(layout: Layout) {

        val jobject = ZDUtil.safeParseJson(layout.content)
        val chat = chatModel!!.message.chat
        val enabled = chatModel!!.isClickable
        dateView.apply {
            isEnabled = enabled
            isClickable = enabled
        }

        var format : String = ""
        val value = chatLayout!!.value
        if (value.isEmpty()) {
            // displayFormat defaults to "dd/MM/yyyy". Content that fails to parse leaves the
            // format empty.
            format = jobject?.optString("displayFormat", "dd/MM/yyyy") ?: ""
            val date = ZDDateUtil.getFormattedDate(format)
            dateView.text = date

            mapOf("layoutId" to layout.id, "value" to date)
            // Every bind with an empty stored value sends this action.
            actionListener.onAction(
                ZDChatAction.UserInput(
                    chatModel!!.message.chat.sessionId,
                    chatModel!!.message.chat.messageId,
                    layout.id,
                    date
                )
            )
        } else {
            dateView.text = chatLayout!!.value
            format = jobject?.optString("displayFormat", "dd/MM/yyyy") ?: ""
            val pattern = format
            val date = chatLayout!!.value
            // Pattern and value are split on "/" and read by position: "dd/MM/yyyy" gives day
            // index 0, month 1 and year 2. Both must hold the three tokens in matching "/" parts
            // for the lookups and toInt to work.
            val dataPatterns = pattern.split("/")
            val yearIndex = dataPatterns.indexOf("yyyy")
            val monthIndex = dataPatterns.indexOf("MM")
            val dayIndex = dataPatterns.indexOf("dd")
            val valuePatterns = date.split("/")
            val year = valuePatterns[yearIndex].toInt()
            val month = valuePatterns[monthIndex].toInt()
            val day = valuePatterns[dayIndex].toInt()
            // The month is stored minus one because Calendar months start at 0.
            calendar[year, month - 1] = day
        }
    }
}
