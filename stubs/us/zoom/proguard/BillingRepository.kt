package us.zoom.proguard

import androidx.fragment.app.FragmentActivity
import us.zoom.uicommon.activity.ZMActivity

/**
 * Stand-in for the pre-meeting module's hub (not in this tree), which its pages import under this
 * name, as far as the built ones reach it: the provider of the meeting reminders' permission-check
 * banner, which the pre-meeting module sets, and the data the transfer and recurring-meeting sheets list
 * (**engine stand-in**: none while that module is not here).
 */
class BillingRepository private constructor() {
    fun interface BannerProvider {
        fun showBanner(activity: ZMActivity, showAutoRunOption: Boolean)
    }

    @Volatile
    var bannerProvider: BannerProvider? = null

    companion object {
        private const val TAG = "BillingRepository"

        @JvmStatic
        val instance = BillingRepository()

        /** The hub, as the pre-meeting sheets' list sources take it. */
        @JvmStatic
        fun getRepository(): BillingRepository = instance

        /** The meeting data the sheets list, the hub's too (refreshed or not: the module holds none here). */
        @JvmStatic
        fun getDataProvider(refresh: Boolean): BillingRepository = instance

        /** Sets up the module's data before a sheet reads it: no module here, so logged. */
        @JvmStatic
        fun initialize() {
            Logger4.i(TAG, "initialize: no pre-meeting module")
        }

        /** Hands the module the activity a sheet shows in: no module here, so logged. */
        @JvmStatic
        fun attachActivity(activity: FragmentActivity) {
            Logger4.i(TAG, "attachActivity " + activity.javaClass.simpleName)
        }
    }
}
