/*
 * Orders scheduled items by scheduled time, earliest first; for example, times 200 and 100 give
 * 100, 200.
 */
package us.zoom.zimmsg.teamchat.drafts.viewmodel

import us.zoom.proguard.ScheduledMessageItem

class ScheduleTimeAscComparator : Comparator<ScheduledMessageItem> {
    override fun compare(o1: ScheduledMessageItem, o2: ScheduledMessageItem): Int {
        return compareValues(o1.getScheduledTime(), o2.getScheduledTime())
    }
}
