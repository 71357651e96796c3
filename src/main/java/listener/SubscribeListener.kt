/*
 * Callbacks of the dashboard's SubscribeNowDialog; each closes the dialog before anything else,
 * and only the link goes on to the activity.
 */
package listener

import android.app.AlertDialog
import app.dashboard.BundleFactory
import app.dialog2.SubscribeNowDialog
import com.bratemex.aol.ui.dashboard.DashboardActivity
import com.bratemex.aol.ui.dashboard.subscription.activity.SubscriptionActivity

/** The dashboard's subscribe prompt: both answers close it; the link opens the plans. */
class SubscribeListener(val activity: DashboardActivity) : SubscribeNowDialog.SubscribeNowCallback {
    override fun onConfirm(dialog: AlertDialog) {
        dialog.dismiss()
    }

    override fun onLinkClick(dialog: AlertDialog) {
        dialog.dismiss()
        // The subscription screen is started through the dashboard activity, with its extras built
        // by BundleFactory.
        activity.startActivityWithBundle(BundleFactory.create("subscriptionType", "isFromStacking", false, true), SubscriptionActivity::class.java)
    }
}
