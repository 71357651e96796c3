package com.belrozo.videobox.billing

/**
 * Stand-in for the client's subscription (billing) manager (not in this tree; a billing service is not
 * rebuilt): with no store behind it, no offer is there, so no free trial is offered, and the plan
 * page has no address of its own.
 */
object SubscriptionManager {

    @JvmStatic
    fun isFreeTrialAvailable(): Boolean = false

    /** The plan page's address comes from the store's account data: none here, so the page's default path is used. */
    @JvmStatic
    fun getPlanManageUrl(): String? = null

    /** No store's category table is here: a category code stands for itself. */
    @JvmStatic
    fun mapCategoryCode(categoryCode: String?): String? = categoryCode

    /** The plan page was shown; nothing else here reads it, so it is logged. */
    @JvmStatic
    fun onManagePageShown() {
        us.zoom.proguard.Logger4.info("SubscriptionManager", "manage page shown")
    }

    /** The purchase page's address comes from the store's account data: none (empty) here, so the page's default path is used. */
    @JvmStatic
    fun purchaseUrl(): String = ""

    /** No store: the account holds no Pro subscription. */
    @JvmStatic
    fun hasProSubscription(): Boolean = false

    /** No store: the account holds no Pro Plus subscription. */
    @JvmStatic
    fun hasProPlusSubscription(): Boolean = false
}
