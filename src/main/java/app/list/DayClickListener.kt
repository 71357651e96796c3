package app.list

import android.content.Context
import android.view.View
import com.zoho.desk.ui.datetimepicker.date.DayType
import us.zoom.zphone.zpbx.ui.chatmail.thread.ChatMailThreadViewHolder2

/**
 * Kind 0 expects a DayViewHolder. Any other kind treats the target as a Context and passes the
 * click on.
 */
class DayClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val dayViewHolder = target as DayViewHolder
                val picker = dayViewHolder.picker
                // Clicks on days outside the shown month do nothing.
                if (dayViewHolder.day.type == DayType.THIS_MONTH) {
                    DatePickerDialog.onDaySelected(picker, dayViewHolder.day)
                    if (!picker.selectedDate.isSameDay(dayViewHolder.day.date)) {
                        picker.selectedDate = dayViewHolder.day.date
                    }
                    // Refresh the previously selected day unless it is the same date
                    val previousDay = picker.selectedDay
                    if (previousDay != null) {
                        val previousDate = previousDay.date
                        // Field 5 is the day of month, and the year is not compared. The same day
                        // and month in another year counts as unchanged and is not redrawn.
                        if (!(previousDate.get(5) == picker.selectedDate.get(5) &&
                                previousDate.toMonth() == picker.selectedDate.toMonth())
                        ) {
                            picker.calendarView.updateDay(previousDay)
                        }
                    }
                    // selectedDay is set before the clicked day is redrawn.
                    picker.selectedDay = dayViewHolder.day
                    picker.calendarView.updateDay(dayViewHolder.day)
                }
            }
            else -> ChatMailThreadViewHolder2.handleClick(target as Context, view)
        }
    }
}
