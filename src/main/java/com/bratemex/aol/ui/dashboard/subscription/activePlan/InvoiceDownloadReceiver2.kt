/*
 * Shows an "Invoice Download Successfully" toast whenever this receiver gets a broadcast, whatever
 * the intent holds.
 */
package com.bratemex.aol.ui.dashboard.subscription.activePlan

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.bratemex.aol.utils.ToastUtils

class InvoiceDownloadReceiver2(val fragment: ActivePlanFragment2) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // requireActivity throws when the fragment is not attached, so the isAdded check comes
        // first.
        if(fragment.isAdded){
        ToastUtils.showCustomToast(fragment.requireActivity(), "Invoice Download Successfully", 0)
        }

    }
}
