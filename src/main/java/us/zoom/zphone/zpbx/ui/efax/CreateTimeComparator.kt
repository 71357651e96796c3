/*
 * Compares two items by create time in reverse order, so a sort puts larger times first. Any
 * argument that is not a FaxHistoryItem, null included, makes the cast throw.
 */
package us.zoom.zphone.zpbx.ui.efax

import java.util.Comparator
import us.zoom.proguard.FaxHistoryItem

// Orders fax history items newest first.
class CreateTimeComparator<T> : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return compareValues(
            (o2 as FaxHistoryItem).getCreateTime(),
            (o1 as FaxHistoryItem).getCreateTime()
        )
    }
}
