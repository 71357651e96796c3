/*
 * Serves as two unrelated listeners around one wrapped value, and each callback casts that value
 * to the type it needs, so a value of the wrong type fails with ClassCastException. onTimeSet
 * writes the picked time into a date-time holder and sends the combined input once date, time and
 * zone are all filled.
 */
package com.google.firebase.messaging

import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import com.zoho.desk.conversation.chat.holder.columnholder.DateTimeHolder
import com.zoho.desk.conversation.chat.util.ChatInputUtil
import com.zoho.desk.conversation.util.ZDDateUtil
import java.util.Calendar
import java.util.Locale
import app.util.dimen.TimePickerDialog2

class j_2(
    val a: Any
) : FirebaseInstanceIdInternal.NewTokenListener,
    TimePickerDialog2.OnTimeSetListener {

      /**
       * Casts the wrapped value to FirebaseMessaging and passes it with the new token to
       * FirebaseMessaging.d.
       */
      override fun onNewToken(token: String) {
            FirebaseMessaging.d(a as FirebaseMessaging, token)
      }

      override fun onTimeSet(view: TimePickerDialog2, hour: Int, minute: Int) {
            val holderP         = a as DateTimeHolder
            val timeCal         = holderP.timeCalendar
            val zoneTimeZoneVal = holderP.timeZoneValue
            timeCal.set(Calendar.HOUR_OF_DAY, hour)
            holderP.timeCalendar.set(Calendar.MINUTE, minute)
            // Hour and minute are zero-padded to 24-hour form before conversion, so 9 and 5 become
            // "09:05".
            val timeStr = ZDDateUtil.convertTimeString(
                  String.format(Locale.US, "%02d", hour) + ":" + String.format(Locale.US, "%02d", minute)
            )
            holderP.timeView.text = timeStr
            holderP.timeValue.set(timeStr)
            // Only send once date, time and time zone have all been chosen
            if (holderP.dateValue.get().isNotEmpty()
                && holderP.timeValue.get().isNotEmpty()
                && zoneTimeZoneVal.get().isNotEmpty()
            ) {
                  // Joins the three values with single spaces, for example a date, "09:05" and a
                  // zone.
                  val inputValue =
                        "${holderP.dateValue.get()} ${holderP.timeValue.get()} ${holderP.timeZoneValue.get()}"
                  // chatModel and layout must be set by now, since a null in either throws
                  // NullPointerException here.
                  ChatInputUtil.sendUserInput(
                        holderP.actionListener,
                        holderP.chatModel!!,
                        holderP.layout!!,
                        inputValue
                  )
            }
      }
}
