package com.bratemex.aol.ui.dashboard.subscription.activePlan

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.bratemex.aol.utils.ToastUtils

/**
 * requireActivity() throws once the fragment is detached, so a broadcast that arrives after that
 * is dropped without a toast.
 */
class InvoiceDownloadReceiver(private val fragment: PurchaseSuccessFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Check if the fragment is still attached to an activity
        if (fragment.isAdded) {
            // Show toast only if fragment is attached
            ToastUtils.showCustomToast(fragment.requireActivity(), "Invoice Download Successfully", Toast.LENGTH_SHORT)
        }
    }
}
