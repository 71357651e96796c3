// Stands in for the date-time picker library's controller contract (missing here): the radial time
// picker asks its dialog whether a time may be selected on the clock face at an index (0 hours,
// 1 minutes, 2 seconds).
package app.util.dimen

import com.zoho.desk.ui.datetimepicker.time.TimePoint

interface PickerStateListener {
    fun isSelectable(point: TimePoint?, index: Int): Boolean
}
