package com.bratemex.aol.ui.dashboard.subscription.activePlan

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ActivePlanDownloadCompleteObserver(
    val fragment: ActivePlanFragment,
    val receiver: DownloadCompleteReceiver
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        // Skipped once the fragment is detached, because requireActivity() would then throw.
        if (fragment.isAdded) {
            fragment.requireActivity().unregisterReceiver(receiver)
        }
    }
}
