/*
 * On dispose, unregisters whatever banner the holder currently contains; a null value is skipped,
 * and an Exception from unregister is logged instead of propagating.
 */
package us.zoom.premeeting.page

import b2.v0_2
import b2.x1_2
import us.zoom.proguard.BillingBannerWrapper
import us.zoom.proguard.Logger4

class BillingBannerDisposable(
    private val billingBannerWrapper: x1_2<BillingBannerWrapper?>
) : v0_2 {

    override fun dispose() {
        // Unregister the banner listener.
        try {
            billingBannerWrapper.value?.unregister()
        } catch (e: Exception) {
            Logger4.e("billingBannerView", "Error unregistering listener", e)
        }
    }
}
