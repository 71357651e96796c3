package us.zoom.proguard

import android.app.DatePickerDialog
import android.content.Context

/** Stand-in for the SDK's date picker dialog (not in this tree): the platform's date picker, within a date range. */
class ZmDatePickerDialog(
    context: Context,
    listener: OnDateSetListener,
    year: Int,
    month: Int,
    dayOfMonth: Int
) : DatePickerDialog(context, listener, year, month, dayOfMonth) {
    fun setMinDate(millis: Long) {
        datePicker.minDate = millis
    }

    fun setMaxDate(millis: Long) {
        datePicker.maxDate = millis
    }
}
