/*
 * Refreshes the held banner only when the show flag is true and a banner has already been loaded;
 * otherwise does nothing.
 */
package us.zoom.premeeting.page

import b2.q4_2
import b2.x1_2
import us.zoom.proguard.BillingBannerWrapper

internal suspend fun refreshBillingBanner(
    shouldShowBillingBanner: q4_2<Boolean>,
    billingBannerWrapper: x1_2<BillingBannerWrapper?>
) {
    if (shouldShowBillingBanner.value && billingBannerWrapper.value != null) {
        billingBannerWrapper.value?.refresh()
    }
}
