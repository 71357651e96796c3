package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's plan data for the plan page (not in this tree): the account's
 * subscription, the plans the store offers and their currency, the
 * account's zak and whether the web's purchase is open to a store subscriber.
 */
class PurchasePayload(
    val subscription: Subscription,
    val planList: List<Plan>,
    val currency: String,
    val needsCategoryMapping: Boolean,
    val zak: String = "",
    val isIapToWebAvailable: Boolean = false,
) {
    class Subscription(val categoryCode: String?, val productId: String, val renewDate: String, val subscriptionStatus: Int)

    class Plan(val categoryCode: String?, val productId: String, val price: String, val billingCycle: String, val freeTrialDays: Int)
}
