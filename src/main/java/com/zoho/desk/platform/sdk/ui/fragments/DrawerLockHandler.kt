/*
 * Sets the drawer lock mode from a Number via toInt, and does nothing when there is no controller.
 */
package com.zoho.desk.platform.sdk.ui.fragments

class DrawerLockHandler(private val screen: PlatformFragment) :
    (Number) -> Unit {
    override fun invoke(mode: Number) = screen.drawerLayoutController?.setDrawerLockMode(mode.toInt()) ?: Unit
}
