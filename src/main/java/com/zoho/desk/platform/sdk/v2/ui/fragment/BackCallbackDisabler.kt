/*
 * Turns off the back callback of the parent fragment when that parent is a DrawerStackFragment,
 * then clears the fragment's loading state.
 */
package com.zoho.desk.platform.sdk.v2.ui.fragment

import com.zoho.desk.platform.sdk.ui.fragments.DrawerStackFragment

internal class BackCallbackDisabler(private val fragment : ChildScreenFragment) : () -> Unit {
    override fun invoke() {
        (fragment.parentFragment as? DrawerStackFragment)?.backCallback?.isEnabled = false
        fragment.setLoadingState(false)
    }
}
