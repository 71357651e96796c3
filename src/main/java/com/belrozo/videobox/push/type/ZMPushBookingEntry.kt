/*
 * Ties each booking push entry to the strategy that handles it.
 */
package com.belrozo.videobox.push.type

import com.belrozo.videobox.push.strategy.ZMPushBaseStrategy
import com.belrozo.videobox.push.strategy.ZmPushBookingStrategy

enum class ZMPushBookingEntry(val strategy: ZMPushBaseStrategy) {
    /**
     * The strategy is created once, when the enum initializes, and shared by all callers.
     */
    Booking(ZmPushBookingStrategy())

}
