package us.zoom.proguard

import us.zoom.uicommon.activity.ZMActivity

/**
 * Stand-in for the pre-meeting module's hub (not in this tree), which its pages import under this
 * name, as far as the built ones reach it: the provider of the meeting reminders' permission-check
 * banner, which the pre-meeting module sets (**engine stand-in**: none while that module is not here).
 */
class BillingRepository private constructor() {
    fun interface BannerProvider {
        fun showBanner(activity: ZMActivity, showAutoRunOption: Boolean)
    }

    @Volatile
    var bannerProvider: BannerProvider? = null

    companion object {
        @JvmStatic
        val instance = BillingRepository()
    }
}
