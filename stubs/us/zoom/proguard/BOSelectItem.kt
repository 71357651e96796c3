package us.zoom.proguard

import us.zoom.feature.bo.BOObject

/**
 * Stand-in for the meeting SDK's older breakout-room list entry (not in this tree): a room and whether it is picked.
 */
class BOSelectItem {
    private var bo: BOObject? = null
    private var selected = false

    fun getBO(): BOObject? = bo

    fun setBO(bo: BOObject?) {
        this.bo = bo
    }

    fun isSelected(): Boolean = selected

    fun setSelected(selected: Boolean) {
        this.selected = selected
    }
}
