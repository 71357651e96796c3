package us.zoom.proguard

/** Stand-in for the meeting SDK's purchase result callback (not in this tree). */
interface PurchaseCallback {
    fun onPurchaseSuccess()

    fun onPurchaseFailed(errorMessage: String)

    fun onPurchaseCanceled()
}
