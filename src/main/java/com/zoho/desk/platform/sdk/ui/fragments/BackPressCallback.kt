package com.zoho.desk.platform.sdk.ui.fragments

import android.os.Bundle

class BackPressCallback(
    val childFragment: DrawerStackFragment,
    val parentFragment: DrawerStackFragment,
    val backCallback: NavigationBackCallback
) : (String?, Bundle?) -> Unit {
    override fun invoke(requestKey: String?, result: Bundle?) {
        // Skipped unless both key and result are non-null.
        requestKey?.let {
            result?.let {
                childFragment.parentFragmentManager.r0(result, requestKey)
            }
        }
        parentFragment.childFragmentManager.b0()
        // When O() then returns 1, this back callback is disabled and loading cleared.
        if (parentFragment.childFragmentManager.O() == 1) {
            backCallback.isEnabled = false
            parentFragment.setLoadingState(false)
        }
    }
}
