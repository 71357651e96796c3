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
                childFragment.parentFragmentManager.setFragmentResult(requestKey, result)
            }
        }
        parentFragment.childFragmentManager.popBackStack()
        // When the back stack then holds one entry, this back callback is disabled and loading cleared.
        if (parentFragment.childFragmentManager.backStackEntryCount == 1) {
            backCallback.isEnabled = false
            parentFragment.setLoadingState(false)
        }
    }
}
