/*
 * Works as a no-argument action whose behaviour is picked by `caseIndex`. Case 0 leaves
 * `PurchaseSuccessFragment` for the screen chosen from the source and content type stored on
 * `SubscriptionActivity`. The other indices return a value read from the target or from a static
 * member of its class.
 */
package com.bratemex.aol.ui.dashboard.subscription.activePlan

import androidx.core.os.bundleOf
import com.bratemex.aol.ui.dashboard.DashboardActivity
import com.bratemex.aol.ui.dashboard.home.details.AudioDetailsActivity
import com.bratemex.aol.ui.dashboard.home.details.EbookDetailsActivity
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity
import com.bratemex.aol.ui.dashboard.subscription.activity.SubscriptionActivity
import app.delegates.f2_2
import us.zoom.proguard.mm7
import us.zoom.zmsg.pinhistory.MMPinHistoryFragment

class PurchaseSuccessAction(val target: Any, val caseIndex: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (caseIndex) {

            0 -> {
                val fragment = target as PurchaseSuccessFragment
                // The fragment's context must be a `SubscriptionActivity`, otherwise the cast
                // throws.
                val activity = fragment.context as SubscriptionActivity

                val from = activity.source
                val contentType = activity.contentType
                val contentId = activity.contentId

                // For example, source "detailsPage" with type "audio" opens
                // `AudioDetailsActivity`. Source "detailsPage" with type "podcast", an empty
                // source, or any other source opens `DashboardActivity`.
                val targetActivity = when {
                    from.isNullOrEmpty() -> DashboardActivity::class.java

                    from == "shareUrl" || from == "detailsPage" -> {
                        when (contentType) {
                            "video" -> VideoDetailsActivity::class.java
                            "ebook" -> EbookDetailsActivity::class.java
                            "audio" -> AudioDetailsActivity::class.java
                            else -> DashboardActivity::class.java
                        }
                    }

                    else -> DashboardActivity::class.java
                }

                // Source and content id are passed whatever screen is chosen, even when either is
                // null.
                val bundle = bundleOf(
                    "from" to from,
                    "content_id" to contentId
                )

                fragment.startActivityWithBundle(bundle, targetActivity)
                Unit
            }

            1 -> (target as f2_2).c.a.g

            2 -> mm7.C(target as mm7)

            else -> MMPinHistoryFragment.M0(target as MMPinHistoryFragment)
        }
    }
}
