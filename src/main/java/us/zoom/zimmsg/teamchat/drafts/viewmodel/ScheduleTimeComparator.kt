/*
 * Orders scheduled items earliest first; loadScheduledMessages uses it for the FirstToSend sort
 * type.
 */
package us.zoom.zimmsg.teamchat.drafts.viewmodel

import us.zoom.proguard.ScheduledMessageItem

class ScheduleTimeComparator : Comparator<ScheduledMessageItem> {
    override fun compare(o1: ScheduledMessageItem, o2: ScheduledMessageItem): Int {
        return compareValues(o1.getScheduledTime(), o2.getScheduledTime())
    }
}
