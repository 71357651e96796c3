package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's purchase-page callback (not in this tree): the page's logic tells
 * its page that a subscription went through, and whether the plan bought was the phone plan.
 */
interface PurchaseSuccessCallback {
    fun onSubscriptionSuccess(success: Boolean)
}
