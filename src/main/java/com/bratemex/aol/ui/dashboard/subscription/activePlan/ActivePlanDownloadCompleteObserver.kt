package com.bratemex.aol.ui.dashboard.subscription.activePlan

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ActivePlanDownloadCompleteObserver(
    val fragment: ActivePlanFragment,
    val receiver: DownloadCompleteReceiver
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        // The owner is the host activity that registered the receiver; the fragment's activity is
        // the fallback while it is still attached.
        ((owner as? Context) ?: fragment.activity)?.unregisterReceiver(receiver)
    }
}
