/*
 * Describes one change to the call log list for the fragment's list handler: a change of one row
 * with an optional payload, an insert, a range insert, a removal, or Reset for the whole list.
 * Positions are list indices. The toString output omits the Change payload, so log lines show
 * positions only.
 */
package us.zoom.zphone.zpbx.ui.history

sealed class PBXCallLogListOperate {
    class Change(val position: Int, val payload: Any? = null) :
        PBXCallLogListOperate() {
        override fun toString(): String {
            return "Change(position:" + this.position + ")"
        }
    }

    class Insert(val position: Int) : PBXCallLogListOperate() {
        override fun toString(): String {
            return "Insert(position:" + this.position + ")"
        }
    }

    /**
     * Covers count rows starting at start; for example, start 3 with count 2 means positions 3 and
     * 4.
     */
    class RangeInsert(val start: Int, val count: Int) : PBXCallLogListOperate() {
        override fun toString(): String {
            return "RangeInsert(start:" + this.start + ", count:" + this.count + ")"
        }
    }

    class Remove(val position: Int) : PBXCallLogListOperate() {
        override fun toString(): String {
            return "Remove(position:" + this.position + ")"
        }
    }

    /**
     * A single shared instance, since a reset carries no data.
     */
    object Reset : PBXCallLogListOperate() {
        override fun toString(): String {
            return "Reset"
        }
    }
}
