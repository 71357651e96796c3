package com.belrozo.uilib.widget.recyclerview

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Stand-in for the SDK's UI library layout manager (not in this tree): a linear layout manager
 * whose scrolling each way is switched on or off by its owner (both on at first).
 */
class NonScrollableLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    private var canScrollVertically = true
    private var canScrollHorizontally = true

    fun setCanScrollVertically(can: Boolean) {
        canScrollVertically = can
    }

    fun setCanScrollHorizontally(can: Boolean) {
        canScrollHorizontally = can
    }

    override fun canScrollVertically(): Boolean = canScrollVertically && super.canScrollVertically()

    override fun canScrollHorizontally(): Boolean = canScrollHorizontally && super.canScrollHorizontally()
}
