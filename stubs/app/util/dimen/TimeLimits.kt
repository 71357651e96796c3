// Stands in for the date-time picker library's time limits (missing here): the bounds, selectable
// and disabled times that TimePickerDialog2 rounds a time against.
package app.util.dimen

import com.zoho.desk.ui.datetimepicker.time.TimePoint
import java.util.TreeSet
import kotlin.math.abs

class TimeLimits {
    var minTime: TimePoint? = null
    var maxTime: TimePoint? = null
    val selectableTimes = TreeSet<TimePoint>()
    val disabledTimes = TreeSet<TimePoint>()

    /** The selectable time nearest to [time] (the closer of the two around it), or [time] when none is. */
    fun roundTo(time: TimePoint, type: TimePoint.TimeUnit?, resolution: TimePoint.TimeUnit): TimePoint {
        val floor = selectableTimes.floor(time)
        val ceiling = selectableTimes.ceiling(time)
        if (floor == null || ceiling == null) return floor ?: ceiling ?: time
        return if (abs(time.toSeconds() - floor.toSeconds()) <= abs(ceiling.toSeconds() - time.toSeconds())) floor else ceiling
    }
}
