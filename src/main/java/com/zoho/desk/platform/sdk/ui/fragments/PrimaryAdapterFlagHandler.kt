/*
 * Enables or disables the alert screen's primary adapter, clearing its pending load flag first
 * when disabling while a load is pending.
 */
package com.zoho.desk.platform.sdk.ui.fragments

internal class PrimaryAdapterFlagHandler(private val fragment: AlertScreenFragment) : (Boolean) -> Unit {
    override fun invoke(enable: Boolean) {
        fragment.primaryAdapter?.apply {
            if (enable.not() && pendingLoad) {
                setPendingLoad(false)
            }
            this.enabled = enable
        }
    }
}
