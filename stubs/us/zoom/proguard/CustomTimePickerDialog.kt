package us.zoom.proguard

import android.app.TimePickerDialog
import android.content.Context

/** Stand-in for the SDK's time picker dialog (not in this tree): the platform's time picker, in 12- or 24-hour form. */
class CustomTimePickerDialog(
    context: Context,
    listener: OnTimeSetListener,
    hourOfDay: Int,
    minute: Int,
    is24HourView: Boolean
) : TimePickerDialog(context, listener, hourOfDay, minute, is24HourView)
