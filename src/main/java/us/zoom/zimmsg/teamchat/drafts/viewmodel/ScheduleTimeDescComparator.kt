/*
 * Orders scheduled items latest first by swapping arguments, so times 100 and 200 give 200, 100.
 */
package us.zoom.zimmsg.teamchat.drafts.viewmodel

import us.zoom.proguard.ScheduledMessageItem

class ScheduleTimeDescComparator : Comparator<ScheduledMessageItem> {
    override fun compare(o1: ScheduledMessageItem, o2: ScheduledMessageItem): Int {
        return compareValues(o2.getScheduledTime(), o1.getScheduledTime())
    }
}
