/*
 * Resets the screen: clears its pending action, disables a drawer stack parent's back callback,
 * and clears loading.
 */
package com.zoho.desk.platform.sdk.ui.fragments

class ScreenResetHandler(private val screen: PlatformFragment) :
    () -> Unit {
    override fun invoke() {
        screen.pendingAction = null
        (screen.parentFragment as? DrawerStackFragment)?.backCallback?.isEnabled = false
        screen.setLoadingState(false)
    }
}
