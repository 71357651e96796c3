package us.zoom.proguard

import android.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Calendar

/**
 * Stand-in for the SDK's scheduled do-not-disturb view model (not in this tree). The messenger that keeps the
 * account's schedule is not in this build, so the schedule (on or off, and its start and end times) is held here
 * while the screen lives; a refresh has nothing to read and keeps what is held.
 */
class ScheduledDndViewModel : ViewModel() {
    private val state = MutableLiveData(false)
    private val interval = MutableLiveData<Pair<Calendar, Calendar>?>()

    fun getScheduledDndState(): LiveData<Boolean> = state

    fun getScheduledDndTimeInterval(): LiveData<Pair<Calendar, Calendar>?> = interval

    fun isScheduledDndEnabled(): Boolean = state.value == true

    fun enableScheduledDnd() {
        state.value = true
    }

    fun disableScheduledDnd() {
        state.value = false
    }

    fun updateStartTime(start: Calendar) {
        interval.value = Pair(start, interval.value?.second ?: start)
    }

    fun updateEndTime(end: Calendar) {
        interval.value = Pair(interval.value?.first ?: end, end)
    }

    fun refreshScheduledDndState() {
        state.value = state.value
    }

    fun refreshScheduledDndTime() {
        interval.value = interval.value
    }
}
