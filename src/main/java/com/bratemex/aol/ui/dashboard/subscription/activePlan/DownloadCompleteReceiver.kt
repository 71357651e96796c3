/*
 * Broadcast receiver that shows the localized invoice-downloaded toast on a download-complete
 * broadcast, but only while the active-plan fragment is still added.
 */
package com.bratemex.aol.ui.dashboard.subscription.activePlan

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.bratemex.aol.R
import com.bratemex.aol.utils.ToastUtils

class DownloadCompleteReceiver(private val fragment: ActivePlanFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // requireActivity() throws once the fragment is detached, so the isAdded check guards it.
        if (fragment.isAdded) {
            ToastUtils.showCustomToast(
                fragment.requireActivity(),
                fragment.getString(R.string.invoice_download_successfully),
                Toast.LENGTH_SHORT
            )
        }
    }
}
