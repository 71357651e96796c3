package com.belrozo.videobox.billing

/**
 * Stand-in for the client's subscription activity (not in this tree; a billing service is not
 * rebuilt): only the argument key under which a purchase page is told that it upgrades a plan.
 */
object SubscriptionActivity {
    @JvmStatic
    fun getUpgradeKey(): String = "subscription_upgrade"
}
