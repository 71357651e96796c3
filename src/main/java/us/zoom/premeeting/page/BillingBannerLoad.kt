/*
 * Creates a banner from the repository's factory, stores it in the holder, then registers it; with
 * no factory or a null result the holder becomes null and nothing registers.
 */
package us.zoom.premeeting.page

import android.content.Context
import b2.x1_2
import us.zoom.proguard.BillingBannerWrapper
import us.zoom.proguard.BillingRepository

internal suspend fun loadBillingBanner(
    context: Context,
    billingBannerWrapper: x1_2<BillingBannerWrapper?>
) {
    billingBannerWrapper.value = BillingRepository.getBillingBannerFactory()?.createBillingBanner(context)
    billingBannerWrapper.value?.register()
}
