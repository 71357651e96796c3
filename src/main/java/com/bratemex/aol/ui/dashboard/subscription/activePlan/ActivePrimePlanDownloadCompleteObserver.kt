package com.bratemex.aol.ui.dashboard.subscription.activePlan

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ActivePrimePlanDownloadCompleteObserver(
    val fragment: ActivePlanFragment2,
    val receiver: InvoiceDownloadReceiver2
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        // Skipped once the fragment is detached, because requireActivity() would then throw.
        if (fragment.isAdded) {
            fragment.requireActivity().unregisterReceiver(receiver)
        }
    }
}
