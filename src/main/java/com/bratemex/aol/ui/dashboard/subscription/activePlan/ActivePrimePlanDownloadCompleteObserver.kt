package com.bratemex.aol.ui.dashboard.subscription.activePlan

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ActivePrimePlanDownloadCompleteObserver(
    val fragment: ActivePlanFragment2,
    val receiver: InvoiceDownloadReceiver2
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        // Uses the owner when it is the host activity, else the fragment's activity if it is still attached.
        ((owner as? Context) ?: fragment.activity)?.unregisterReceiver(receiver)
    }
}
