/*
 * Shows a date, a time and a time zone for one chat layout, either read back from its saved value
 * or filled with defaults. bind() needs chatModel, chatLayout and layout set first. It splits the
 * saved value on spaces: token 0 is the date, tokens 1–2 are the time and AM/PM marker, and tokens
 * 3–4 are the zone. Each part fills its TextView, its Calendar where one exists, and its
 * AtomicReference. With no saved value, the layout's content supplies the zone and date pattern,
 * and the time is the current time. When all three defaults are non-empty, they are sent as user
 * input.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.util.BubbleBackgroundUtil
import com.zoho.desk.conversation.chat.util.ChatInputUtil
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.util.ZDDateUtil
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.ZDThemeUtil
import java.util.Calendar
import java.util.concurrent.atomic.AtomicReference

class DateTimeHolder(
    itemView: View,
    internal val actionListener: ZDChatActionsInterface
) :
    RecyclerView.ViewHolder(itemView) {
    val dateView: TextView = itemView.findViewById(R.id.date)
    val timeView = itemView.findViewById<TextView>(R.id.time)
    val dateTimeContainer: ConstraintLayout = itemView.findViewById(R.id.date_time)
    val timeZoneView: TextView = itemView.findViewById(R.id.time_zone)
    /**
     * Each reference holds the text currently shown for its part, so other code can read the
     * chosen value. An empty string here blocks the automatic send at the end of bind.
     */
    internal val timeZoneValue = AtomicReference("")
    internal val dateValue = AtomicReference("")
    internal val timeValue = AtomicReference("")
    private var valueParts: Array<String> = arrayOf()
    /**
     * Only set from a saved date; otherwise it keeps the moment this holder was created.
     */
    val dateCalendar: Calendar = Calendar.getInstance()
    val timeCalendar: Calendar = Calendar.getInstance()
    var chatModel: NewChatModel? = null
    var chatLayout: ChatLayout? = null
    var layout: Layout? = null
    fun bind() {
        // For example, "D 09:30 PM X Y" splits into date D, time 09:30, marker PM and zone "X Y".
        // An empty value splits to one empty token, but that token is only used in the non-empty
        // branches below.
        valueParts = chatLayout!!.value.split(" ").toTypedArray()
        if (chatLayout!!.value.isEmpty()) {
            val content = ZDUtil.safeParseJson(layout!!.content)
            val defaultTimeZone = content?.optString("defaultTimeZone", "")
            timeZoneValue.set(defaultTimeZone)
            timeZoneView.text = defaultTimeZone
        } else {
            // The zone is taken from the parts after the marker, so a one-token zone or a missing
            // zone is stored as given.
            try {
                // Tokens after the fifth are ignored.
                timeZoneView.text =
                    valueParts.drop(3).take(2).joinToString(" ")
            } catch (_: Exception) {
            }
            // The zone is read back from the view, so the stored value always matches what is
            // shown.
            timeZoneValue.set(timeZoneView.text.toString())
        }
        timeZoneView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zd_ic_time_zone, 0, 0, 0)
        // One theme colour is passed for all three background arguments of each of the three
        // inputs.
        val editTextBg = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND)
        timeZoneView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        BubbleBackgroundUtil.applyInputBackground(
            editTextBg,
            editTextBg,
            editTextBg,
            timeZoneView
        )
        ZDUIUtil.setTextViewDrawableColor(
            timeZoneView,
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT)
        )

        val content = ZDUtil.safeParseJson(layout!!.content)
        if (chatLayout!!.value.isEmpty()) {
            // Strips the time part from the pattern, so the default "dd/MM/yyyy hh:mm a" becomes
            // "dd/MM/yyyy". A custom format without exactly " hh:mm a" is kept whole.
            val dateFormat =
                content?.optString("displayFormat", "dd/MM/yyyy hh:mm a")?.replace(" hh:mm a", "")
            // When the content is not JSON, the pattern is null and the date stays empty, which
            // later stops the automatic send.
            val formattedDate = dateFormat?.let { ZDDateUtil.getFormattedDate(it) } ?: ""
            dateView.text = formattedDate
            dateValue.set(formattedDate)
        } else {
            try {
                // The text is set before the calendar is parsed, so a parsing exception still
                // leaves the saved date shown and stored. A value with no tokens at all leaves the
                // view's previous text.
                dateView.text = valueParts[0]
                ChatInputUtil.setCalendarFromDate(
                    dateCalendar,
                    content?.optString("displayFormat", "dd/MM/yyyy hh:mm a")
                        ?.replace(" hh:mm a", "") ?: "",
                    valueParts[0]
                )
            } catch (_: Exception) {
            }
            dateValue.set(dateView.text.toString())
        }
        dateView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zd_ic_date, 0, 0, 0)
        dateView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        BubbleBackgroundUtil.applyInputBackground(
            editTextBg,
            editTextBg,
            editTextBg,
            dateView
        )
        ZDUIUtil.setTextViewDrawableColor(
            dateView,
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT)
        )
        if (chatLayout!!.value.isEmpty()) {
            val currentTime = ZDDateUtil.getCurrentTime()
            timeView.text = currentTime
            timeValue.set(currentTime)
        } else {
            try {
                // With fewer than three tokens, this throws and is caught, leaving the time view's
                // text as it was before this call. That earlier text is then what gets stored.
                timeView.text = valueParts[1] + " " + valueParts[2]
                val timeParts = valueParts[1].split(":")
                // Calendar.HOUR runs 0–11, so the modulo maps 12 to 0. For example, "12:15 PM"
                // gives hour 0 with PM, which is 12:15 in 24-hour time.
                timeCalendar[Calendar.HOUR] = timeParts[0].toInt() % 12
                timeCalendar[Calendar.AM_PM] =
                    if (valueParts[2].equals("PM", true)) Calendar.PM else Calendar.AM
                // A non-numeric minute throws and is caught, after the hour and AM/PM have already
                // been set.
                timeCalendar[Calendar.MINUTE] = timeParts[1].toInt()
            } catch (_: Exception) {
            }
            timeValue.set(timeView.text.toString())
        }
        timeView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zd_ic_clock, 0, 0, 0)
        timeView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        BubbleBackgroundUtil.applyInputBackground(
            editTextBg,
            editTextBg,
            editTextBg,
            timeView
        )
        ZDUIUtil.setTextViewDrawableColor(
            timeView,
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT)
        )

        // With no saved value, the default date, time and zone are sent as the user's input
        if (chatLayout!!.value.isEmpty()) {
            // The three parts are joined as "date time zone" with single spaces, the same token
            // order that the split at the top of bind reads. Each bind with an empty saved value
            // sends again.
            if (timeValue.get()
                    .isNotEmpty() && dateValue.get().isNotEmpty() && timeZoneValue.get().isNotEmpty()
            ) {
                ChatInputUtil.sendUserInput(
                    actionListener,
                    chatModel!!,
                    layout!!,
                    "${dateValue.get()} ${timeValue.get()} ${timeZoneValue.get()}"
                )
            }

        }
    }

}
