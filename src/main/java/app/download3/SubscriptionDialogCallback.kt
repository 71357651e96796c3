/*
 * Reacts to the subscribe-now dialog. Confirming only closes it. The link closes it and, when the
 * fragment reports a network connection, opens the subscription activity with a bundle built from
 * these keys and flags.
 */
package app.download3

import android.app.AlertDialog
import android.widget.Toast
import app.dashboard.BundleFactory
import app.dialog2.SubscribeNowDialog
import com.bratemex.aol.R
import com.bratemex.aol.ui.dashboard.download.DownloadFragment
import com.bratemex.aol.ui.dashboard.subscription.activity.SubscriptionActivity
import com.bratemex.aol.utils.ToastUtils

class SubscriptionDialogCallback(
    val fragment: DownloadFragment
) : SubscribeNowDialog.SubscribeNowCallback {
    override fun onConfirm(dialog: AlertDialog) {
        dialog.dismiss()
    }

    override fun onLinkClick(dialog: AlertDialog) {
        dialog.dismiss()
        // Without a connection nothing is opened; a long toast asks the user to check the internet
        // connection instead.
        if (fragment.isNetworkConnected()) {
            val bundle = BundleFactory.create("subscriptionType", "isFromStacking", false, true)
            fragment.startActivityWithBundle(bundle, SubscriptionActivity::class.java)
        } else {
            ToastUtils.showCustomToast(
                fragment.requireActivity(),
                fragment.resources.getString(R.string.please_check_your_internet_connection),
                Toast.LENGTH_LONG
            )
        }
    }
}
