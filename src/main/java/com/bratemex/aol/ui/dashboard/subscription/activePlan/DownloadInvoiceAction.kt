/*
 * Starts an invoice download for one package from the active-plan fragment. It records the
 * fragment in AppState and copies the package's invoice URL and order id onto the fragment. It
 * then either requests the notification permissions or downloads at once. Either way, it registers
 * a download-complete receiver on the activity and adds a lifecycle observer that is given that
 * receiver.
 */
package com.bratemex.aol.ui.dashboard.subscription.activePlan

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.network.AppState
import com.bratemex.aol.model.subscriptionplan.PackagesListItem
import com.bratemex.aol.utils.AppUtils

class DownloadInvoiceAction(
    private val fragment: ActivePlanFragment,
    private val item: PackagesListItem
) : () -> Unit {
    override fun invoke() {
        // Sets activePlan and clears subscriptionPlan, the reverse of PrimeDownloadAction's case
        // 0.
        AppState.subscriptionPlan = null
        AppState.activePlan =fragment
        fragment.apply {
            // toString() turns a null invoiceUrl or orderId into the text "null".
            downloadUrl = item.invoiceUrl.toString()
            invoiceNumber = item.orderId.toString()
            val permissions = AppUtils.getNotificationPermissions()
            // A single permission that is not yet granted counts as denied.
            val permissionDenied = permissions.any {
                ContextCompat.checkSelfPermission(
                    requireActivity(),
                    it
                ) != PackageManager.PERMISSION_GRANTED
            }
            if (permissionDenied) {
                // No download starts here; the permission result arrives later under
                // downloadPermissionRequestCode.
                ActivityCompat.requestPermissions(requireActivity(), permissions,downloadPermissionRequestCode)
            } else {
                downloadInvoice(downloadUrl)
            }
            // A new receiver is created and registered on every call.
            val onDownloadComplete = DownloadCompleteReceiver(fragment)
            val intentFilter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)

            // The receiver flags are API 33 (TIRAMISU) constants; RECEIVER_EXPORTED is used from
            // that level up, RECEIVER_NOT_EXPORTED below it.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                requireActivity().registerReceiver(onDownloadComplete, intentFilter,Context.RECEIVER_EXPORTED)
            } else {
                requireActivity().registerReceiver(onDownloadComplete, intentFilter,Context.RECEIVER_NOT_EXPORTED)
            }
            // The observer is handed both the fragment and the receiver registered above.
            requireActivity().lifecycle.addObserver(
                ActivePlanDownloadCompleteObserver(fragment, onDownloadComplete)
            )
        }
    }
}
