/*
 * Rebuilds the booking push group from the ZMPushBookingEntry enum: both inherited lists are
 * cleared, then each entry's strategy is initialized and its tag and strategy are appended in enum
 * order, so repeated init calls do not pile up duplicates.
 */
package com.belrozo.videobox.push

import com.belrozo.videobox.push.strategy.ZMPushBaseStrategy
import com.belrozo.videobox.push.type.ZMPushBookingEntry
import us.zoom.proguard.Logger4

class ZmPushBookingStrategyGroup : ZMPushBaseStrategyGroup() {
    companion object {
        private const val TAG = "ZmPushBookingStrategyGroup"
    }

    override fun init() {
        Logger4.debug(TAG, "init: ")
        val values = ZMPushBookingEntry.entries.toTypedArray()
        this.serverPushTagList.clear()
        this.strategyList.clear()

        // This local list shadows the inherited field, so the field is reached only through this.
        val strategyList = ArrayList<ZMPushBaseStrategy>(values.size)
        for (entry in values) {
            strategyList.add(entry.strategy)
        }

        for (strategy in strategyList) {
            strategy.init()
            this.serverPushTagList.add(strategy.serverPushTag)
            this.strategyList.add(strategy)
        }
    }
}
