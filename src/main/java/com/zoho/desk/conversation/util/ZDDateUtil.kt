package com.zoho.desk.conversation.util

import android.app.AlertDialog
import android.content.Context
import android.text.format.DateFormat
import app.list.DatePickerDialog
import app.util.dimen.TimePickerDialog2
import com.zoho.gc.gc_base.ZDThemeUtil
import com.zoho.gc.gc_base.ZDThemeUtil.ZDColorEnum
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object ZDDateUtil {

    /**
     * This method is to get the default local of the device
     * @return default locale
     */
    fun getDefaultLocale(): Locale {
        return Locale.getDefault()
    }
    /**
     * util to get the current date of the device
     *
     * @return current date
     */
    fun getCurrentDate(): String {
        // Day, month and four-digit year, each with leading zeros.
        return getFormattedDate("dd/MM/yyyy")
    }


    /**
     * This method is to get the current date of the device in the format provided
     *
     * @param format Date string format that result should return
     * @return formatted date string
     */
    fun getFormattedDate(format: String): String {
        // The current moment is formatted in the device's default time zone and locale.
        return DateFormat.format(format, Date().time).toString()
    }


    /**
     * Returns a [TimePickerDialog2] instance.
     *
     * This function sets the current hour and minute from the provided
     * [calendar] as the initial selected values in the picker.
     *
     * The colors of the dialog panel, circle, selected item, and text are themed
     * via [ZDThemeUtil].
     *
     * By attaching a [TimePickerDialog2.OnTimeSetListener], you will be notified when a time is selected.
     *
     *
     * @param context  Context of the host activity
     * @param calendar Calendar instance whose time is used to initialized the TimePickerDialog
     * @param timeSetListener callback to when time is selected
     *
     * @return TimePickerDialog object configured with given options
     */

    fun getTimePickerDialog(context : Context?, calendar : Calendar, timeSetListener : TimePickerDialog2.OnTimeSetListener) : TimePickerDialog2 {
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
         // A null context throws NullPointerException here, even though the parameter is nullable.
         val timePickerDialog = TimePickerDialog2(context!!, timeSetListener, hour, minute)
        timePickerDialog.setTimePickerHeaderColor(ZDThemeUtil.getColor(ZDColorEnum.COLOR_ACCENT))
        timePickerDialog.setTimePickerPanelColor(ZDThemeUtil.getColor(ZDColorEnum.CONTAINER_COLOR))
        TimePickerDialog2.applyCircleColor(timePickerDialog, ZDThemeUtil.getColor(ZDColorEnum.LEFT_BUBBLE_COLOR))
        timePickerDialog.setUnselectedTimeColor(ZDThemeUtil.getColor(ZDColorEnum.TEXT_COLOR_PRIMARY))
        timePickerDialog.setSelectedTimeColor(ZDThemeUtil.getColor(ZDColorEnum.COLOR_ON_PRIMARY))
        return timePickerDialog
    }


    /**
     * Returns a [DatePickerDialog] instance configured with a calendar panel UI.
     *
     * The colors of the panel background, day numbers, header, and selection
     * are themed using [ZDThemeUtil].
     *
     * Attach a [DatePickerDialog.OnDateSetListener] to be notified when a date is selected.
     *
     *
     * @param context  Context of the host activity
     * @param calendar Calendar instance
     * @param dateSetListener Callback to get date selected
     *
     * @return DatePickerDialog object configured with given options
     */
    fun getDatePickerDialog(
        context: Context?,
        calendar: Calendar,
        dateSetListener: DatePickerDialog.OnDateSetListener
    ): DatePickerDialog {

        val year = calendar[Calendar.YEAR]
        // Calendar.MONTH is zero-based, with 0 for January. It is passed to the picker unchanged.
        val month = calendar[Calendar.MONTH]
        val dateOfDay = calendar[Calendar.DATE]

        val datePickerDialog = DatePickerDialog(context!!, dateSetListener, year, month, dateOfDay)
        datePickerDialog.setAccentColor(ZDThemeUtil.getColor(ZDColorEnum.COLOR_ACCENT))
        datePickerDialog.setWindowBackgroundColor(ZDThemeUtil.getColor(ZDColorEnum.CONTAINER_COLOR))
        datePickerDialog.customWeekColor = ZDThemeUtil.getColor(ZDColorEnum.TEXT_COLOR_PRIMARY)
        datePickerDialog.setArrowColor(ZDThemeUtil.getColor(ZDColorEnum.COLOR_ACCENT))
        // The selector is the accent colour with alpha set to the fraction 0.2.
        datePickerDialog.customSelectorColor = ZDThemeUtil.getColorWithAlpha(ZDColorEnum.COLOR_ACCENT, 0.2f)

        return datePickerDialog
    }

    /**
     * This method is to get the current time of the device
     */
    fun getCurrentTime(): String {
        // Gives 12-hour time with an AM/PM marker, for example "02:30 PM". Uppercasing keeps the
        // marker uppercase in every locale.
        return DateFormat.format("hh:mm a", Date().time).toString().uppercase()
    }

    /**
     * This method is to get the alert dialog builder object from given context
     *
     * @param context
     * @return AlertDialog builder object
     */
    fun getAlertDialog(context: Context?): AlertDialog.Builder {
        return AlertDialog.Builder(context)
    }



    fun convertTimeString(serverDate: String?): String {
        // The input is 24-hour "HH:mm", for example "14:05" → "02:05 PM". Parsing reads from the
        // start and ignores trailing text, so "14:05:30" gives the same result.
        val inputFormat = SimpleDateFormat("HH:mm", getDefaultLocale())
        var date: Date? = null
        try {
            date = inputFormat.parse(serverDate)
        } catch (e: ParseException) {
            // unparseable input falls through to the empty result below
        }
        if (date == null) {
            return ""
        }
        // The parsed date and the formatter both use the default time zone, so the clock time
        // survives the round trip.
        val calendar = Calendar.getInstance()
        calendar.time = date
        return DateFormat.format("hh:mm aa", calendar).toString().uppercase()
    }

    fun convertMillisToString(milliSeconds : String?, format : String?) : String
    {
        val isoDate = milliSeconds ?: ""

        // The input must include milliseconds and a literal Z. A string without the ".SSS" part
        // throws ParseException and returns "".
        val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
        isoFormat.timeZone = TimeZone.getTimeZone("GMT") // Important: ISO format is in GMT
        return try {
            val date = isoFormat.parse(isoDate)

            if (date != null && format != null) {
                // The output formatter uses the device time zone, so the GMT instant is shown in
                // local time. English is used for month and day names.
                val newOutputFormat = SimpleDateFormat(format, Locale.ENGLISH)
                newOutputFormat.format(date)
            } else {
                ""
            }
        } catch (e: ParseException) {
            ""
        }
    }
}
