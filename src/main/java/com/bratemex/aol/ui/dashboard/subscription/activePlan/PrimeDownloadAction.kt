/*
 * Function object whose case 0 starts an invoice download from the prime plan fragment and whose
 * other cases forward to ZmMeetingTipPage.E. Case 0 records the fragment in AppState and copies
 * the package's invoice URL and order id onto it. It then requests notification permissions or
 * downloads at once, registers a download-complete receiver and attaches a lifecycle observer that
 * holds it. Case 0 returns Unit; the default returns E's result.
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
import us.zoom.component.businessline.meeting.layout.common.page.ZmMeetingTipPage
import us.zoom.proguard.cl3

class PrimeDownloadAction(private val caseId: Int, private val target: Any?, private val item: Any?) : () -> Any? {

    override fun invoke(): Any? {
        when (caseId) {
            0 -> {
                val fragment = target as ActivePlanFragment2
                val packageItem = item as PackagesListItem

                // Mirrors DownloadInvoiceAction: subscriptionPlan is set and activePlan is
                // cleared.
                AppState.subscriptionPlan = fragment
                AppState.activePlan = null

                fragment.apply {
                    // A null invoiceUrl or orderId becomes the text "null".
                    downloadUrl = packageItem.invoiceUrl.toString()
                    invoiceNumber = packageItem.orderId.toString()

                    val permissions = AppUtils.getNotificationPermissions()
                    val permissionDenied = permissions.any {
                        ContextCompat.checkSelfPermission(requireActivity(), it) != PackageManager.PERMISSION_GRANTED
                    }

                    if (permissionDenied) {
                        // When any permission is missing, only the request is made; the download
                        // waits for the permission result under requestCode.
                        ActivityCompat.requestPermissions(requireActivity(), permissions, requestCode)
                    } else {
                        downloadInvoice(downloadUrl)
                    }

                    // A fresh receiver is created and registered on every call.
                    val onDownloadComplete = InvoiceDownloadReceiver2(fragment)
                    val intentFilter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)

                    // Uses the exported flag on API 33 and later, and the not-exported flag below
                    // that.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                        requireActivity().registerReceiver(onDownloadComplete, intentFilter, Context.RECEIVER_EXPORTED)
                    } else {
                        requireActivity().registerReceiver(onDownloadComplete, intentFilter, Context.RECEIVER_NOT_EXPORTED)
                    }

                    // The observer receives both the fragment and the receiver registered above.
                    requireActivity().lifecycle.addObserver(
                        ActivePrimePlanFragmentOnDownloadComplete1(fragment, onDownloadComplete)
                    )
                }
            }

            else -> {
                // Here target must be a cl3 and item a ZmMeetingTipPage, or the casts throw.
                return ZmMeetingTipPage.E(target as cl3, item as ZmMeetingTipPage)
            }
        }
        // Reached only from case 0.
        return Unit
    }
}
