/*
 * Handles back presses for a drawer stack fragment and starts disabled. When that fragment is on
 * top in its parent manager, an open drawer is closed first. Otherwise a nested drawer stack child
 * gets a BackPressCallback, or the child back stack is popped. When another fragment is on top,
 * the callback disables itself and turns loading on.
 */
package com.zoho.desk.platform.sdk.ui.fragments

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.zoho.desk.platform.sdk.ui.util.findTopPlatformFragment

class NavigationBackCallback(val fragment: DrawerStackFragment) : OnBackPressedCallback(false) {
    override fun handleOnBackPressed() {
        when (findTopPlatformFragment<Fragment>(fragment.parentFragmentManager)) {
            fragment -> {
                if (!fragment.closeDrawer()) {
                    if (fragment.childFragmentManager.backStackEntryCount > 0) {
                        // A topmost child drawer stack receives a BackPressCallback so that it
                        // finishes the pop itself.
                        findTopPlatformFragment<DrawerStackFragment>(fragment.childFragmentManager)?.let {
                            it.bindData(BackPressCallback(it, fragment, this))
                            return
                        }
                        fragment.childFragmentManager.popBackStack()
                        // Stays enabled unless the back stack then holds exactly one entry.
                        if (fragment.childFragmentManager.backStackEntryCount != 1) {
                            return
                        }
                        isEnabled = false
                    } else {
                        // With an empty child back stack, the callback disables itself and clears
                        // loading.
                        isEnabled = false
                    }
                    fragment.setLoadingState(false)
                }
            }

            null -> {
                // No fragment on top, nothing to handle
            }

            else -> {
                isEnabled = false
                fragment.setLoadingState(true)
            }
        }
    }
}
