package com.belrozo.videobox.billing

/**
 * Stand-in for the client's subscription (billing) manager (not in this tree; a billing service is not
 * rebuilt): with no store behind it, no offer is there, so no free trial is offered.
 */
object SubscriptionManager {

    @JvmStatic
    fun isFreeTrialAvailable(): Boolean = false
}
