package us.zoom.proguard

import com.belrozo.videobox.ptapp.PTAppProtos

/**
 * Stand-in for the meeting SDK's in-app subscription listener (not in this tree): hears the
 * account's subscription data and the store's push notices that the engine hands on.
 */
interface InAppSubscriptionListener {
    fun onInAppSubscriptionUpdate(appBilling: PTAppProtos.InAppBilling)

    fun onInAppBillingPushNotification(appBillingPush: PTAppProtos.InAppBillingPush)
}
