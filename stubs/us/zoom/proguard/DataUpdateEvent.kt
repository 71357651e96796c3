package us.zoom.proguard

import com.belrozo.videobox.ptapp.IMProtos

/**
 * Stand-in for the team chat's reminder list snapshot (not in this tree): the reminders of one filter in their
 * shown order, the filter's total count (-1 while unknown) and the keys of the page.
 */
data class DataUpdateEvent(
    val items: List<IMProtos.ReminderInfo>,
    val countAll: Long,
    val reminderKeys: List<IMProtos.ReminderInfoKey> = emptyList(),
)
